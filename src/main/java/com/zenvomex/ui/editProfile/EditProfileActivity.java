/*
 * Screen for editing the user's profile: it fills the form from a Profile passed in the launching
 * intent, lets the user set birth date, gender and a new avatar, and sends changes through the
 * injected presenter. For the avatar, DialogImageMode calls onSelectModeSelectPosition, which
 * starts a camera capture or gallery pick; onActivityResult hands both results to the system crop
 * intent, and the cropped bitmap lands in userImageBitmap. Saving calls presenter.putProfile;
 * onPutProfileResult then uploads the image if one was cropped, and the activity finishes with
 * RESULT_OK after the last step. The date fields and userGenderState are shared between the picker
 * callback, the gender handlers and doSaveSettings.
 */
package com.zenvomex.ui.editProfile;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alirezaafkar.sundatepicker.DatePicker;
import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.domain.Profile;
import com.zenvomex.data.network.model.requests.ParamsUserImage;
import com.zenvomex.data.network.model.requests.ProfileRequest;
import com.zenvomex.data.network.model.responses.ResponseUserImage;
import com.zenvomex.ui.custom.CAlertDialog;
import com.zenvomex.ui.editProfile.changePassword.DialogPassword;
import com.zenvomex.utils.Utilities;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerAppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Random;

import javax.inject.Inject;

public class EditProfileActivity extends DaggerAppCompatActivity implements DialogFeedback, EditProfileContract.View {
    /**
     * Request codes let onActivityResult tell the crop, camera and gallery results apart.
     */
    private static final int REQUEST_CROP_PIC = 74;
    private static final int REQUEST_CAMERA_CAPTURE = 75;
    private static final int REQUEST_GALLERY = 76;
    @Inject
    EditProfileContract.Presenter presenter;
    @BindView(R.id.actDetails_GenderFemale_Icon)
    TextView edtFemaleIcon;
    @BindView(R.id.actDetails_GenderMale_Icon)
    TextView edtMaleIcon;
    @BindView(R.id.actDetails_userDate_text)
    TextView edtDate;
    @BindView(R.id.actDetails_userEmail_text)
    EditText edtEmail;
    @BindView(R.id.actDetails_userNumber_text)
    TextView edtMobile;
    @BindView(R.id.actDetails_userName_text)
    EditText edtName;
    @BindView(R.id.actUserDetails_avatar)
    ImageView imgAvatar;
    @BindView(R.id.actDetails_GenderMale)
    TextView txtGenderMale;
    @BindView(R.id.actDetails_GenderFemale)
    TextView txtGenderFemale;
    @BindColor(R.color.colorPrimary)
    int colorPrimary;
    @BindColor(R.color.ColorGray)
    int colorGray;
    /**
     * One progress dialog serves both loading and saving; each successful response path cancels
     * it.
     */
    private ProgressDialog pDialog;
    private DatePicker picker;
    /**
     * The birth date stays at 0 until the profile carries a year or the picker callback sets it,
     * and doSaveSettings sends these values as they are.
     */
    private int userDay;
    private int userMonth;
    private int userYear;
    /**
     * Passed to requestPermissions from captureImage.
     */
    private static final int REQUEST_PERMISSION_CAMERA = 56;
    /**
     * 1 is male, 0 is female and -1 means unknown, in which case doSaveSettings leaves gender out
     * of the request.
     */
    private int userGenderState;
    /**
     * Non-null only after a successful crop; onPutProfileResult uses it to decide whether an
     * upload follows the profile save.
     */
    private Bitmap userImageBitmap;
    /**
     * Set in captureImage before the camera starts, then read in onActivityResult to start the
     * crop on the captured file.
     */
    private Uri photoUri;

    @Inject
    public EditProfileActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this, this);
        pDialog = new ProgressDialog(this);
        pDialog.setMessage(getString(R.string.fetching_data));
        // The progress dialog is cancelled in onProfileSuccessfulResponse; without a profile extra
        // the method returns early and the form is left unfilled.
        pDialog.show();
        Profile profile = (Profile) getIntent().getSerializableExtra("profile");
        if (profile == null) return;
        onProfileSuccessfulResponse(profile);
    }

    @OnClick(R.id.actDetails_userDate)
    void showCalenderDialog() {
        // The picker is built in onProfileSuccessfulResponse, so it is null before that; the
        // isAdded check keeps the same fragment from being shown twice.
        if (picker != null && !picker.isAdded())
            picker.show(getSupportFragmentManager(), "tag");
    }

    @OnClick(R.id.actDetails_changePassword)
    void showPasswordDialog() {
        new DialogPassword(this).show();
    }

    @OnClick(R.id.actSetting_imageSelect)
    void showDialog() {
        // The activity passes itself as the DialogFeedback, which works because that interface is
        // Serializable and goes into the sheet's arguments.
        DialogImageMode dialogImageMode = DialogImageMode.getInstance(this);
        try {
            dialogImageMode.show(getSupportFragmentManager(), "Custom Bottom Sheet");
        } catch (IllegalStateException | WindowManager.BadTokenException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @OnClick(R.id.save_profile_setting)
    void doSaveSettings() {
        // Saving is refused while the mobile field is empty.
        if (edtMobile.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.enter_name), Toast.LENGTH_SHORT).show();
            return;

        }
        // Email is optional: it is validated only when something was typed.
        if (!edtEmail.getText().toString().isEmpty() && !Utilities.validate(edtEmail.getText().toString())) {
            Toast.makeText(this, getString(R.string.enter_valid_email), Toast.LENGTH_SHORT).show();

        } else {
            pDialog.setMessage(getText(R.string.account_save_settings));
            pDialog.show();
            ProfileRequest profileRequest = new ProfileRequest();
            profileRequest.setMobile(edtMobile.getText().toString());
            profileRequest.setEmail(edtEmail.getText().toString());
            profileRequest.setFullName(edtName.getText().toString());
            profileRequest.setDay(userDay);
            profileRequest.setMonth(userMonth);
            profileRequest.setYear(userYear);
            // Gender is left out of the request when the profile had none and the user did not
            // pick one.
            if (userGenderState != -1) {
                profileRequest.setGender(userGenderState);
            }
            // Without a presenter the failure is logged to Crashlytics and nothing is sent.
            if (presenter == null) {
                FirebaseCrashlytics.getInstance().log("null presenter :" + getClass().getSimpleName());
                return;
            }
            presenter.putProfile(profileRequest);
        }
    }

    @Override
    public void onSelectModeSelectPosition(int mode) {
        // Any mode other than the two constants is ignored.
        if (mode == DialogFeedback.MODE_CAMERA) captureImage();
        else if (mode == DialogFeedback.MODE_GALLERY) galleryImage();
    }

    private void captureImage() {
        // Runtime permission checks apply only from API 23; below that, the install-time grants
        // are enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both camera and storage are needed; if either is missing, the user sees an
            // explanation, and OK requests both, with onRequestPermissionsResult calling
            // captureImage again.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                new CAlertDialog(this)
                        .setTitle(getString(R.string.permission_reqiored))
                        .setMessage(getString(R.string.camera_permission_required))
                        .setPositiveButton(getString(R.string.ok), (dialog, which) ->
                                ActivityCompat.requestPermissions(this, new String[]
                                        {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CAMERA))
                        .setNegativeButton(getString(R.string.cancel), null)
                        .show();
                return;
            }
        }
        // Photos go into a "Delino" subfolder of the public Pictures directory.
        File sd = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/Delino");

        // A random double names the file, e.g. 0.4172... gives "0.4172....jpg", so captures do not
        // overwrite one another.
        double id = new Random().nextDouble();
        String filePath = new File(sd, id + ".jpg").getAbsolutePath();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, filePath);
        values.put(MediaStore.Images.Media.TITLE, "New Picture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
        // Registers the path with MediaStore before the camera writes to it; the returned content
        // URI is not used.
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        photoUri = Uri.parse("file://" + filePath);
        // The directory is created if absent, or replaced when a writable non-directory holds its
        // name; the log line covers every other case.
        if (!sd.exists()) {
            sd.mkdirs();
        } else if (!sd.isDirectory() && sd.canWrite()) {
            sd.delete();
            sd.mkdirs();
        } else {
            Log.d("tag550", "can't access");
        }
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // The camera writes the full-size photo to photoUri, and its result comes back under
        // REQUEST_CAMERA_CAPTURE.
        startActivityForResult(camera, REQUEST_CAMERA_CAPTURE);
    }

    private void galleryImage() {
        try {
            // ACTION_PICK on the external images URI lets the user choose from the gallery; the
            // chosen content URI returns in the result Intent.
            Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(i, REQUEST_GALLERY);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.no_app_for_this_action, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike the other branches, this one runs for any resultCode; any exception from starting
        // the crop is swallowed.
        if (requestCode == REQUEST_CAMERA_CAPTURE) {
            try {
                performCrop(photoUri);
            } catch (Exception e) {
            }

        } else if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK) {
            // data.getData() is the content URI of the picked image, cropped the same way as a
            // camera shot.
            performCrop(data.getData());
        } else if (requestCode == REQUEST_CROP_PIC && resultCode == RESULT_OK) {
            // get the returned data
            Bundle extras = data.getExtras();
            try {
                // The crop activity returns the bitmap itself under "data" because performCrop set
                // return-data to true.
                userImageBitmap = extras.getParcelable("data");
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(getResources(), userImageBitmap);
                circularBitmapDrawable.setCircular(true);
                // The radius is half the larger side, e.g. 128 for the 256x256 crop, which draws a
                // circle in the square bitmap.
                float cornerRadius = (float) (Math.max(userImageBitmap.getWidth(),
                        userImageBitmap.getHeight()) / 2.0);
                circularBitmapDrawable.setCornerRadius(cornerRadius);
                imgAvatar.setImageDrawable(circularBitmapDrawable);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Launches the system crop action on the image, asking for a 1:1 square scaled to 256x256 and
     * returned inline in the result extras rather than as a file.
     */
    private void performCrop(Uri data) {
        try {
            //call the standard crop action intent
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            //indicate image type and Uri of image
            cropIntent.setDataAndType(data, "image/*");
            //set crop properties
            cropIntent.putExtra("crop", "true");
            //indicate aspect of desired crop
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            //indicate output X and Y
            cropIntent.putExtra("outputX", 256);
            cropIntent.putExtra("outputY", 256);
            //retrieve data on return
            cropIntent.putExtra("return-data", true);
            //start the activity - we handle returning in onActivityResult
            startActivityForResult(cropIntent, REQUEST_CROP_PIC);
        }
        // respond to users whose devices do not support the crop action
        catch (ActivityNotFoundException anfe) {
            // display an error message
            Toast toast = Toast
                    .makeText(this, R.string.no_app_for_this_action, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera permission is checked here, for any request code; captureImage checks
        // both permissions again and may prompt once more.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            captureImage();
        }

    }

    @Override
    public void onNoInternetError() {
        showError(getResources().getString(R.string.global_error));
    }

    /**
     * Shows the message in a dialog whose OK or cancel closes the screen; nothing is shown while
     * the activity is finishing.
     */
    private void showError(String error) {
        if (!isFinishing())
            new CAlertDialog(this)
                    .setMessage(error)
                    .setPositiveButton(getString(R.string.ok), (dialog, which) -> finishActivity())
                    .setOnCancelListener(dialog -> finishActivity())
                    .show();
    }

    @OnClick(R.id.actSetting_back)
    void finishActivity() {
        finish();
    }

    @Override
    public void onRequestFailure() {
        showError(getResources().getString(R.string.global_error));
    }

    @Override
    public void onServerError() {

    }

    @Override
    public void onProfileSuccessfulResponse(Profile userProfileData) {
        // The response can arrive after the user has left the screen, so views are touched only
        // while the activity is not finishing.
        if (!isFinishing()) {
            pDialog.cancel();
            if (userProfileData.getImage() != null && !userProfileData.getImage().isEmpty()) {
                // The image URL holds a "#SIZEOFIMAGE#" placeholder that is replaced by "200x200"
                // before loading.
                userProfileData.setImage(userProfileData.getImage().replace("#SIZEOFIMAGE#", "200x200"));
                // RGB_565 stores two bytes per pixel with no alpha, halving memory against
                // ARGB_8888.
                Picasso.get().load(userProfileData.getImage()).config(Bitmap.Config.RGB_565).into(imgAvatar, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Once Picasso has set the image, its bitmap is rewrapped in a circular
                        // drawable; the cast relies on the loaded drawable being a BitmapDrawable.
                        Bitmap imageBitmap = ((BitmapDrawable) imgAvatar.getDrawable()).getBitmap();
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), imageBitmap);
                        circularBitmapDrawable.setCircular(true);
                        float cornerRadius = (float) (Math.max(imageBitmap.getWidth(),
                                imageBitmap.getHeight()) / 2.0);
                        circularBitmapDrawable.setCornerRadius(cornerRadius);

                        imgAvatar.setImageDrawable(circularBitmapDrawable);
                    }

                    @Override
                    public void onError(Exception e) {

                    }

                });
            }
            edtName.setText(userProfileData.getFullName());
            edtEmail.setText(userProfileData.getEmail());
            edtMobile.setText(userProfileData.getMobile());
            // A year of 0 means no birth date is stored, and then the day and month are ignored.
            if (userProfileData.getYear() != 0) {
                userDay = userProfileData.getDay();
                userMonth = userProfileData.getMonth();
                userYear = userProfileData.getYear();
                edtDate.setText(userYear + "/ " + userMonth + "/ " + userDay);
            } else
                edtDate.setText(getString(R.string.enter_birthdate));
            DatePicker.Builder builder;
            builder = new DatePicker.Builder();
            // With no stored date the picker opens at day 1, month 1, year 1300; otherwise at the
            // stored date.
            builder.date((userYear != 0) ? userDay : 1, (userYear != 0) ? userMonth : 1, (userYear != 0) ? userYear : 1300);
            // The picker callback writes the shared date fields that doSaveSettings sends, and
            // shows the month by name.
            picker = builder.build((view, calendar, selectedDay, month, selectedYear) -> {
                userDay = selectedDay;
                userMonth = month;
                userYear = selectedYear;
                edtDate.setText(userDay + " " + picker.getMonthName() + " " + userYear);
            });


            // A null gender leaves the state at -1 so the save omits it; 1 selects male and any
            // other value selects female.
            if (userProfileData.getGender() == null) {
                userGenderState = -1;
            } else {
                if (userProfileData.getGender() == 1) setGenderStateToMale();
                else setGenderStateToFemale();
            }
            // The credit is written to a static field on the application class for other screens
            // to read.
            DelinoApplication.currentUserCredit = userProfileData.getCredit();
        }

    }

    /**
     * Sets state 1, highlights the male label in the primary color and shows only the male icon;
     * setGenderStateToFemale does the mirror image with state 0.
     */
    @OnClick(R.id.actDetails_GenderMale)
    void setGenderStateToMale() {
        userGenderState = 1;
        txtGenderMale.setTextColor(colorPrimary);
        txtGenderFemale.setTextColor(colorGray);
        edtMaleIcon.setVisibility(View.VISIBLE);
        edtFemaleIcon.setVisibility(View.GONE);
    }

    @OnClick(R.id.actDetails_GenderFemale)
    void setGenderStateToFemale() {
        userGenderState = 0;
        txtGenderMale.setTextColor(colorGray);
        txtGenderFemale.setTextColor(colorPrimary);
        edtMaleIcon.setVisibility(View.GONE);
        edtFemaleIcon.setVisibility(View.VISIBLE);
    }

    /**
     * The image upload is the last step of a save, so it closes the screen with RESULT_OK.
     */
    @Override
    public void onUploadImageResponse(ResponseUserImage userImageData) {
        if (!isFinishing()) {
            pDialog.cancel();
            setResult(RESULT_OK);
            finishActivity();
        }

    }

    @Override
    public void onPutProfileResult(Void userProfileData) {
        // The profile is saved before the avatar: a cropped image starts the upload, and without
        // one the screen closes at once.
        if (!isFinishing()) {
            if (userImageBitmap != null) {
                uploadImage();
            } else {
                pDialog.cancel();
                setResult(RESULT_OK);
                finishActivity();
            }

        }
    }


    private void uploadImage() {
        // The bitmap is compressed as JPEG at quality 100, Base64-encoded with NO_WRAP so no line
        // breaks are added, then prefixed to form a data URI.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        userImageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        String encode = Base64.encodeToString(byteArray, Base64.NO_WRAP);
        ParamsUserImage paramsUserImage = new ParamsUserImage();
        encode = "data:image/jpeg;base64," + encode;
        paramsUserImage.setPhotoBase64(encode);
        if (presenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :" + getClass().getSimpleName());
            return;
        }
        presenter.uploadProfileImage(paramsUserImage);
    }

}
