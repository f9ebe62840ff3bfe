/*
 * Connects EditProfileActivity to its layout. The constructor looks up each required view, stores
 * it into the activity's fields, wires click handlers to the activity's methods and resolves two
 * colors; unbind later undoes all of it. The click views are also kept in this object's own
 * fields, so unbind can detach their listeners after the activity's fields are cleared. Construct
 * once after the layout is set, and call unbind once.
 */
package com.zenvomex.ui.editProfile;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private EditProfileActivity target;
  private View userDateView;
  private View changePasswordView;
  private View imageSelectView;
  private View saveView;
  private View backView;
  private View genderMaleView;
  private View genderFemaleView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set.
   */
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.edtFemaleIcon = Utils.findRequiredViewAsType(source, R.id.actDetails_GenderFemale_Icon, "field 'edtFemaleIcon'", TextView.class);
    target.edtMaleIcon = Utils.findRequiredViewAsType(source, R.id.actDetails_GenderMale_Icon, "field 'edtMaleIcon'", TextView.class);
    target.edtDate = Utils.findRequiredViewAsType(source, R.id.actDetails_userDate_text, "field 'edtDate'", TextView.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.actDetails_userEmail_text, "field 'edtEmail'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.actDetails_userNumber_text, "field 'edtMobile'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.actDetails_userName_text, "field 'edtName'", EditText.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.actUserDetails_avatar, "field 'imgAvatar'", ImageView.class);
    // One view serves as both a field and a click target: it is found once, cast for the field,
    // and kept in genderMaleView for unbind.
    view = Utils.findRequiredView(source, R.id.actDetails_GenderMale, "field 'txtGenderMale' and method 'setGenderStateToMale'");
    target.txtGenderMale = Utils.castView(view, R.id.actDetails_GenderMale, "field 'txtGenderMale'", TextView.class);
    genderMaleView = view;
    // DebouncingOnClickListener drops a click that lands before the previous one has been handled,
    // so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGenderStateToMale();
      }
    });
    view = Utils.findRequiredView(source, R.id.actDetails_GenderFemale, "field 'txtGenderFemale' and method 'setGenderStateToFemale'");
    target.txtGenderFemale = Utils.castView(view, R.id.actDetails_GenderFemale, "field 'txtGenderFemale'", TextView.class);
    genderFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGenderStateToFemale();
      }
    });
    // The remaining views are click targets only, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.actDetails_userDate, "method 'showCalenderDialog'");
    userDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCalenderDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.actDetails_changePassword, "method 'showPasswordDialog'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPasswordDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.actSetting_imageSelect, "method 'showDialog'");
    imageSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_profile_setting, "method 'doSaveSettings'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSaveSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.actSetting_back, "method 'finishActivity'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });

    // Colors are resolved from the source view's context once, at bind time.
    Context context = source.getContext();
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
    target.colorGray = ContextCompat.getColor(context, R.color.ColorGray);
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // A second unbind throws rather than touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With its fields cleared, the activity holds no reference to the views after unbind.
    target.edtFemaleIcon = null;
    target.edtMaleIcon = null;
    target.edtDate = null;
    target.edtEmail = null;
    target.edtMobile = null;
    target.edtName = null;
    target.imgAvatar = null;
    target.txtGenderMale = null;
    target.txtGenderFemale = null;

    // Listeners are detached so the views no longer hold the anonymous handlers, which capture the
    // activity.
    genderMaleView.setOnClickListener(null);
    genderMaleView = null;
    genderFemaleView.setOnClickListener(null);
    genderFemaleView = null;
    userDateView.setOnClickListener(null);
    userDateView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    imageSelectView.setOnClickListener(null);
    imageSelectView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
