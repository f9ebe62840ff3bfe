package com.zenvomex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenvomex.AppHost;
import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.ui.main.MainActivity;
import com.zenvomex.ui.signup.EmailFragment;
import com.zenvomex.ui.signup.InviteCodeFragment;
import com.zenvomex.ui.signup.SignUpActivity;
import com.zenvomex.ui.signup.SignUpFragment;
import com.zenvomex.utils.LocationUtils;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

/** A1-A4: number, password and code login, sign-up and a new password, from the splash's login button. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private static final String NEW = "09121234567", SEED = "09120000001";
    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void a1NumberIsCheckedAndRegistered() {
        openLogin();
        enterNumber("9121234567");
        shows("The phone number must start with 09.");

        enterNumber(NEW);

        assertTrue(host.current() instanceof KeyLoginConfirmationActivity);
        shows(NEW);
        assertNotNull(host.server.codeFor(NEW));
    }

    @Test
    public void a2PasswordLogin() {
        openLogin();
        enterNumber(SEED);
        type(R.id.edtPassword, "wrong-one");
        click(R.id.btnSave);
        shows("Wrong password.");

        type(R.id.edtPassword, "secret123");
        click(R.id.btnSave);

        assertTrue(host.current() instanceof MainActivity);
        assertEquals(SEED, pref("PHONE_NUMBER"));
        assertFalse(pref("TOKEN").isEmpty());
        assertEquals(50000, DelinoApplication.currentUserCredit);
        shows("Sara Karimi");
    }

    @Test
    public void a3CodeLoginWithVoiceCall() {
        openLogin();
        enterNumber(NEW);
        click(R.id.actConfirmMobile_btnGetCall);
        // The server places the call: the 30 s wait starts again, with no error.
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.actConfirmMobile_relNotGetCode).getVisibility());
        assertEquals(View.GONE, host.current().findViewById(R.id.errorMessage).getVisibility());

        type(R.id.edtCode, host.server.codeFor(NEW));
        host.follow();

        // KeyLogin finishes before it starts sign-up: sign-up still opens, over the number screen.
        assertTrue(host.current() instanceof SignUpActivity);
        assertEquals(NEW, pref("username"));
        assertFalse(pref("TOKEN").isEmpty());
    }

    @Test
    public void a4NewUserSignsUpAndIsLoggedIn() {
        openLogin();
        enterNumber(NEW);
        type(R.id.edtCode, host.server.codeFor(NEW));
        host.follow();
        type(page(SignUpFragment.class), R.id.txtFullname, "Reza Tehrani");
        type(page(SignUpFragment.class), R.id.txtPassword, "reza-pass");
        host.click(page(SignUpFragment.class).getView().findViewById(R.id.next));
        type(page(EmailFragment.class), R.id.txtEmail, "reza@example.com");
        host.click(page(EmailFragment.class).getView().findViewById(R.id.next));
        type(page(InviteCodeFragment.class), R.id.txtInvitationCode, "SARA50");

        host.click(page(InviteCodeFragment.class).getView().findViewById(R.id.next));

        assertTrue(host.current() instanceof MainActivity);
        assertEquals(NEW, pref("PHONE_NUMBER"));
        // The profile tab shows the new name and the invitation gift.
        shows("Reza Tehrani", "20.000 Toman");
    }

    @Test
    public void a4ForgotPasswordSetsANewOne() throws IOException {
        openLogin();
        enterNumber(SEED);
        click(R.id.actConfirmMobile_btnForgotPasswords);
        type(R.id.edtCode, host.server.codeFor(SEED));
        host.follow();
        type(R.id.txtPassword, "fresh-pass");
        type(R.id.txtRepeatPassword, "fresh-pass");

        click(R.id.next);

        assertTrue(host.current() instanceof MainActivity);
        assertEquals(SEED, pref("PHONE_NUMBER"));
        assertTrue(passwordWorks(SEED, "fresh-pass"));
        assertFalse(passwordWorks(SEED, "secret123"));
    }

    @Test
    public void malformedNumbersAndAWrongCodeAreRefused() {
        openLogin();
        enterNumber("");
        shows("Please enter your phone number.");
        enterNumber("0912345678");
        shows("The phone number must have 11 digits.");
        // Passes the app's checks, refused by the server.
        enterNumber("0912345678x");
        shows("Network error. Please try again.");

        enterNumber(NEW);
        type(R.id.edtCode, "0000".equals(host.server.codeFor(NEW)) ? "1111" : "0000");
        host.follow();
        assertTrue(host.current() instanceof KeyLoginConfirmationActivity);
        shows("Wrong code.");
    }

    @Test
    public void signUpRulesShowTheirMessages() {
        openLogin();
        enterNumber(NEW);
        type(R.id.edtCode, host.server.codeFor(NEW));
        host.follow();
        Fragment signUp = page(SignUpFragment.class), email = page(EmailFragment.class);
        type(signUp, R.id.txtFullname, "R");
        host.click(signUp.getView().findViewById(R.id.next));
        shows("Please enter your name.");
        type(signUp, R.id.txtFullname, "Reza");
        type(signUp, R.id.txtPassword, "12345");
        host.click(signUp.getView().findViewById(R.id.next));
        shows("The password is too short.");
        type(signUp, R.id.txtPassword, "123456");
        host.click(signUp.getView().findViewById(R.id.next));

        host.click(email.getView().findViewById(R.id.next));
        shows("Please enter your e-mail.");
        type(email, R.id.txtEmail, "reza@");
        host.click(email.getView().findViewById(R.id.next));
        shows("Please enter a valid e-mail.");
        type(email, R.id.txtEmail, "reza@example.com");
        host.click(email.getView().findViewById(R.id.next));

        Fragment invite = page(InviteCodeFragment.class);
        type(invite, R.id.txtInvitationCode, "NOPE");
        host.click(invite.getView().findViewById(R.id.next));
        shows("Wrong invite code.");
        // No code at all ends sign-up.
        type(invite, R.id.txtInvitationCode, " ");
        host.click(invite.getView().findViewById(R.id.next));
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void aNewPasswordMustMatchAndBeLongEnough() {
        openLogin();
        enterNumber(SEED);
        click(R.id.actConfirmMobile_btnForgotPasswords);
        type(R.id.edtCode, host.server.codeFor(SEED));
        host.follow();
        type(R.id.txtPassword, "fresh-pass");
        type(R.id.txtRepeatPassword, "fresh-pas");
        click(R.id.next);
        shows("The passwords do not match.");
        type(R.id.txtPassword, "12345");
        type(R.id.txtRepeatPassword, "12345");
        click(R.id.next);
        shows("The password is too short.");
        assertTrue(host.current() instanceof SignUpActivity);
    }

    /** A past run chose English and a location; nobody is logged in. Opens the number screen. */
    private void openLogin() {
        PreferencesHelper.saveToPreferences(host.app, "LANG", "en");
        LocationUtils.saveLocationToCache(new LatLng(35.7575, 51.4100), host.app);
        host.launch();
        click(R.id.fragment_page_btn_login);
    }

    private void enterNumber(String number) {
        type(R.id.edtMobile, number);
        click(R.id.btnSave);
    }

    private void type(int id, String text) {
        ((EditText) host.current().findViewById(id)).setText(text);
    }

    private void type(Fragment page, int id, String text) {
        ((EditText) page.getView().findViewById(id)).setText(text);
    }

    private void shows(String... texts) {
        assertTrue(host.current().getClass().getSimpleName() + " shows " + host.texts(), host.texts().containsAll(List.of(texts)));
    }

    private void click(int id) {
        host.click(host.current().findViewById(id));
    }

    private Fragment page(Class<? extends Fragment> type) {
        for (Fragment fragment : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return fragment;
        throw new AssertionError("No page " + type.getSimpleName());
    }

    private String pref(String key) {
        return PreferencesHelper.readFromPreferences(host.app, key, "");
    }

    private boolean passwordWorks(String mobile, String password) throws IOException {
        return ApiClientProvider.getInstance(host.app).getTService()
                .token("password", DelinoApplication.GUID, "android", mobile, password).execute().isSuccessful();
    }
}
