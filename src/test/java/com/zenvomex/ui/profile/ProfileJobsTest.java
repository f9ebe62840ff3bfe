/*
 * Robolectric tests for the profile tab of a logged-in seed user and the screens it opens:
 * sign-out and login, profile and password editing, addresses, inbox, invitations and web pages.
 * Before each test the same AppHost stores the seed login. Each test then calls openProfileTab to
 * launch the main screen on tab 4 and walks through views with the Steps helpers, dialogs and
 * toasts. Private helpers cover repeated gestures: answering outside intents, going back, picking
 * a town, reading the clipboard, the loaded URL or a snackbar. friendSignsUpWith talks to the
 * server directly, swapping the stored TOKEN for the friend's and restoring the seed's afterwards.
 */
package com.zenvomex.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zenvomex.ui.Steps.click;
import static com.zenvomex.ui.Steps.passwordWorks;
import static com.zenvomex.ui.Steps.pref;
import static com.zenvomex.ui.Steps.shows;
import static com.zenvomex.ui.Steps.type;

import android.app.Activity;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvomex.AppHost;
import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.model.requests.SMSRequest;
import com.zenvomex.data.network.model.requests.UserInitRequest;
import com.zenvomex.ui.Steps;
import com.zenvomex.ui.about.ActivityAbout;
import com.zenvomex.ui.addAddress.AddAddressActivity;
import com.zenvomex.ui.editProfile.EditProfileActivity;
import com.zenvomex.ui.invite.InviteHistoryActivity;
import com.zenvomex.ui.main.MainActivity;
import com.zenvomex.ui.myAddresses.AddressAdapter;
import com.zenvomex.ui.myAddresses.MyAddressActivity;
import com.zenvomex.ui.redirect.NotificationRedirectActivity;
import com.zenvomex.ui.webViews.AboutWebView;
import com.zenvomex.ui.webViews.AuthenticatedWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** The profile tab of a logged-in user and the account screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Phone number of the seeded user; it is used to log in and is expected again as the first
     * part of the x-utp header.
     */
    private static final String SEED = "09120000001";
    private final AppHost host = new AppHost();

    /**
     * Only stores the login; each test launches the app itself through openProfileTab.
     */
    @Before
    public void logIn() throws IOException {
        host.storeLogin(SEED, "secret123", 35.7575, 51.4100);
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void profileTabShowsTheUserAndSignsOut() {
        openProfileTab();
        shows(host, "Sara Karimi", "50,000 Toman", "Messages");

        click(host, R.id.frg_user_btn_exit);
        // Sign-out waits for confirmation in an AlertDialog, so its positive button is clicked.
        host.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        // Sign-out leaves these prefs as empty strings, and the tests check for that value.
        assertEquals("", pref(host, "TOKEN"));
        assertEquals("", pref(host, "PHONE_NUMBER"));
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.frg_account_empty_Rel).getVisibility());
        // The home tab's inbox button and the profile's account rows are gone.
        assertFalse(host.texts().contains("Sara Karimi"));
        assertFalse(host.texts().contains("Messages"));
        assertTrue(((DelinoApplication) host.app).getUserInboxViewModel().getValue().isEmpty());

        // The tab's login prompt logs in again and the tab shows the user.
        click(host, R.id.frg_account_empty_retry);
        // Login takes two steps, each ending with btnSave: first the mobile number, then the
        // password.
        type(host, R.id.edtMobile, SEED);
        click(host, R.id.btnSave);
        type(host, R.id.edtPassword, "secret123");
        click(host, R.id.btnSave);
        assertTrue(host.current() instanceof MainActivity);
        shows(host, "Sara Karimi", "Messages");
    }

    @Test
    public void editProfileAndPassword() throws IOException {
        openProfileTab();
        click(host, R.id.btnProfile);
        Activity edit = host.current();
        type(host, R.id.actDetails_userName_text, "Sara K. Karimi");
        type(host, R.id.actDetails_userEmail_text, "sara.k@example.com");
        click(host, R.id.actDetails_GenderMale);
        click(host, R.id.actDetails_userDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 here is shown as "1992/ 3/ 5" further down.
        picker.updateDate(1992, 2, 5);
        host.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(host, R.id.actSetting_imageSelect);
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) edit).getSupportFragmentManager()
                .findFragmentByTag("Custom Bottom Sheet");
        host.click(sheet.getDialog().findViewById(R.id.dialogSelectImage_relGallery));
        // Two outside answers follow in order: first an image URI, then a 256x256 bitmap under the
        // "data" extra. Each answers whichever request the screen sent last.
        answer(edit, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        answer(edit, new Intent().putExtra("data", Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888)));

        // Saving returns to the main screen, where the new name and the avatar must show.
        click(host, R.id.save_profile_setting);

        assertTrue(host.current() instanceof MainActivity);
        shows(host, "Sara K. Karimi");
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.actUserDetails_avatar).getVisibility());
        click(host, R.id.btnProfile);
        shows(host, "sara.k@example.com", "1992/ 3/ 5");
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.actDetails_GenderMale_Icon).getVisibility());

        click(host, R.id.actDetails_changePassword);
        changePassword("secret123", "sara-new-pass", "sara-new-pass");
        assertEquals("Your password was changed", ShadowToast.getTextOfLatestToast());
        // Checks the new password against the server, not just the toast.
        assertTrue(passwordWorks(host, SEED, "sara-new-pass"));
    }

    @Test
    public void listAddEditAndDeleteAddresses() {
        openProfileTab();
        click(host, R.id.btnAddress);
        RecyclerView list = host.current().findViewById(R.id.addressRecyclerView);
        // The seed user starts with two addresses.
        assertEquals(2, list.getAdapter().getItemCount());

        click(host, R.id.txtAddAddress);
        type(host, R.id.edtTitle, "Gym");
        pickTown("Tajrish");
        ((EditText) host.current().findViewById(R.id.edtAddress)).append("Tajrish Sq., No. 8");
        // Saving a new address returns to the address list, which then shows the new row.
        click(host, R.id.btnSave);
        assertTrue(host.current() instanceof MyAddressActivity);
        shows(host, "Gym", "Tajrish Sq., No. 8");

        // Tapping a row opens the same AddAddressActivity in edit mode for that address.
        host.click(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(host.current() instanceof AddAddressActivity);
        type(host, R.id.edtTitle, "Home (old)");
        click(host, R.id.btnSave);
        shows(host, "Home (old)");

        // A left swipe on the first row, confirmed.
        ((AddressAdapter) list.getAdapter()).onItemCleared(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        // Deletion goes through a confirm dialog; the swipe alone removes nothing.
        host.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        // Two rows remain: the three rows after the add, minus the deleted one.
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(host.texts().contains("Home (old)"));
        shows(host, "Work", "Gym");
    }

    @Test
    public void inboxAndPushPopup() {
        openProfileTab();
        click(host, R.id.btnMessages);
        RecyclerView list = host.current().findViewById(R.id.actMessage_recyclerView);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        shows(host, "Welcome!");
        // The icon marks the first message before it has been opened.
        assertEquals(View.VISIBLE, row.findViewById(R.id.message_visited_icon).getVisibility());

        host.click(row.findViewById(R.id.message_title_container));
        // Tapping the code area copies the coupon and shows a toast; the title tap before it
        // expands the message.
        host.click(row.findViewById(R.id.message_code_container));

        shows(host, "WELCOME");
        assertEquals("WELCOME", clipboard());
        assertEquals("Coupon code copied.", ShadowToast.getTextOfLatestToast());
        back();
        click(host, R.id.btnMessages);
        // The list is looked up again because reopening the screen creates a new activity and
        // RecyclerView.
        row = ((RecyclerView) host.current().findViewById(R.id.actMessage_recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        // After a visit the icon is hidden, so the visited state outlived the screen.
        assertEquals(View.GONE, row.findViewById(R.id.message_visited_icon).getVisibility());

        // A pushed message opened from its notification pops up over the main screen.
        host.open(new Intent(host.app, NotificationRedirectActivity.class).putExtra("type", "message")
                .putExtra("title", "Pizza week").putExtra("content", "10% off with PIZZA10.").putExtra("coupon", "PIZZA10"));
        // The redirect activity does not stay on top; the message pops up as a dialog fragment
        // over MainActivity.
        assertTrue(host.current() instanceof MainActivity);
        shows(host, "Pizza week", "10% off with PIZZA10.");
        // The popup is found by its fragment tag "notificationId"; tapping its code copies the
        // pushed coupon.
        host.click(((DialogFragment) ((FragmentActivity) host.current()).getSupportFragmentManager()
                .findFragmentByTag("notificationId")).getView().findViewById(R.id.dialogMessage_code));
        assertEquals("PIZZA10", clipboard());
    }

    @Test
    public void inviteHistoryListsTheUsersInvitations() throws IOException {
        // The friend signs up before the tab opens, so the history already contains the invitation
        // when it loads.
        friendSignsUpWith("SARA50");
        openProfileTab();

        click(host, R.id.btnInvite);

        assertTrue(host.current() instanceof InviteHistoryActivity);
        // orElse("") keeps a missing row from throwing here, and the assertion then fails with the
        // row text as its message.
        String row = host.texts().stream().filter(t -> t.startsWith("Reza Tehrani (09121112222)")).findFirst().orElse("");
        assertTrue(row, row.contains("30,000 Toman"));
        shows(host, "Invite your friends: each gets a gift on sign-up and you get one too.");
    }

    @Test
    public void aboutAndWebPagesOpenWithTheirUrls() {
        openProfileTab();
        click(host, R.id.btnAbout);
        assertTrue(host.current() instanceof ActivityAbout);
        click(host, R.id.frgAbout_relrules);
        assertTrue(host.current() instanceof AboutWebView);
        shows(host, "Terms of service");
        assertEquals("https://www.foodapp.example/terms", loadedUrl());
        back();
        click(host, R.id.frgAbout_icon_instagram);
        // host.outside holds intents sent out of the app; the first one here is the Instagram
        // link.
        assertEquals("https://www.instagram.com/examplefood/", host.outside.get(0).getDataString());
        back();

        // On the profile tab this id opens the authenticated support web page.
        click(host, R.id.txtAddAddress);

        assertTrue(host.current() instanceof AuthenticatedWebViewActivity);
        String password = host.current().getIntent().getStringExtra("password");
        assertNotNull(password);
        assertEquals("https://www.food-order.example/app/support", loadedUrl());
        WebView web = host.current().findViewById(R.id.actWebView_webView);
        // The header joins the seed phone number and the password extra with one space.
        assertEquals(SEED + " " + password, shadowOf(web).getLastAdditionalHttpHeaders().get("x-utp"));
    }

    @Test
    public void profileRulesRefuseBadInput() {
        openProfileTab();
        click(host, R.id.btnProfile);
        // "sara@" has no domain, so saving is refused and the screen stays open.
        type(host, R.id.actDetails_userEmail_text, "sara@");
        click(host, R.id.save_profile_setting);
        assertEquals("Please enter a valid e-mail.", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof EditProfileActivity);

        click(host, R.id.actDetails_changePassword);
        // Three refusals in a row: a five-character password, a repeat that differs by one letter,
        // and a wrong old password. Each call refills whichever dialog is latest.
        changePassword("secret123", "12345", "12345");
        shows(host, "The password is too short.");
        changePassword("secret123", "sara-new-pass", "sara-new-pas");
        shows(host, "The passwords do not match.");
        changePassword("not-my-password", "sara-new-pass", "sara-new-pass");
        shows(host, "Wrong password.");
    }

    @Test
    public void addressRulesAndAnUnservedTown() {
        openProfileTab();
        click(host, R.id.btnAddress);
        click(host, R.id.txtAddAddress);
        // The checks run in field order: title first, then town, then address text, one snackbar
        // per save.
        assertEquals("Enter a title for the address", snackAfterSave());
        type(host, R.id.edtTitle, "Studio");
        assertEquals("Select the town", snackAfterSave());
        pickTown("Chitgar");
        assertEquals("Enter the address", snackAfterSave());

        ((EditText) host.current().findViewById(R.id.edtAddress)).append("Chitgar Park, No. 1");
        click(host, R.id.btnSave);

        // The server doesn't serve that town: 406.
        assertTrue(host.current() instanceof AddAddressActivity);
        // The error text shows while the add screen stays open.
        shows(host, "Delivery is not offered at this address yet.");
    }

    /** Saves and reads the snackbar the screen shows, before it times out. */
    private String snackAfterSave() {
        host.current().findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String text = ((TextView) host.current().findViewById(R.id.snackbar_text)).getText().toString();
        host.settle();
        return text;
    }

    private void openProfileTab() {
        // Tab index 4 is the profile tab; launch() starts the main activity with the stored login.
        Steps.selectTab(host, (FragmentActivity) host.launch(), R.id.tabLayout, 4);
    }

    private void back() {
        // Finishing the current activity and then following the host returns to the screen below
        // it.
        host.current().finish();
        host.follow();
    }

    /** Another app (gallery, crop) answers the activity's latest request as the user picks. */
    private void answer(Activity activity, Intent result) {
        // The latest entry in host.outside is the request being answered; the result always
        // carries RESULT_OK.
        shadowOf(activity).receiveResult(host.outside.get(host.outside.size() - 1), Activity.RESULT_OK, result);
        host.follow();
    }

    private void changePassword(String old, String password, String repeat) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialogPassword_old)).setText(old);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialogPassword_new)).setText(password);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialogPassword_repeat)).setText(repeat);
        // The fields are set directly, not typed, and the dialog's save button sends them.
        host.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialogPassword_save));
    }

    /** Looks the town up in the town sheet and taps its row. */
    private void pickTown(String name) {
        click(host, R.id.txtTownRel);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edtSearch)).setText(name.substring(0, 4));
        // Lets the filtered list update before the row is tapped.
        host.settle();
        // The whole decor view is searched because the rows are inside the dialog's window, not
        // the activity.
        Steps.tap(host, sheet.getWindow().getDecorView(), name);
    }

    private String loadedUrl() {
        return shadowOf((WebView) host.current().findViewById(R.id.actWebView_webView)).getLastLoadedUrl();
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, where the copy actions above put their text.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Another user signs up through the server with the seed user's invitation code. */
    private void friendSignsUpWith(String code) throws IOException {
        // The seed's token is saved so it can be restored at the end.
        String seedToken = pref(host, "TOKEN");
        ApiInterface api = ApiClientProvider.getInstance(host.app).getTService();
        SMSRequest number = new SMSRequest();
        number.setMobile("09121112222");
        api.UserRegister(number).execute();
        // The friend's token replaces TOKEN for the calls that follow; its SMS code comes from the
        // host's server.
        PreferencesHelper.saveToPreferences(host.app, "TOKEN", api.token("password", "friend", "android",
                "09121112222", host.server.codeFor("09121112222")).execute().body().getAccessToken());
        UserInitRequest init = new UserInitRequest();
        init.setFullname("Reza Tehrani");
        init.setPassword("reza-pass");
        api.UserInit(init).execute();
        // The invitation is recorded while the friend's token is stored, so it counts for the seed
        // user's code.
        api.UserInvitation(code).execute();
        // The seed's token is put back, so the UI opened afterwards runs as the seed user.
        PreferencesHelper.saveToPreferences(host.app, "TOKEN", seedToken);
    }
}
