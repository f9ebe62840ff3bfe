/*
 * Runs the login and sign-up flows end to end under Robolectric: each test drives the app through
 * an AppHost, whose fake server hands out confirmation codes. Every test starts at the splash's
 * login button through openLogin, or from forgotPassword, which builds on it. A number the server
 * knows leads to a password field. An unknown number leads to a code screen, then to the sign-up
 * fragments, and ends on MainActivity. Assertions read screen text, stored preferences and the
 * server. The @After method stops the host after each test.
 */
package com.zenvomex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.zenvomex.ui.Steps.click;
import static com.zenvomex.ui.Steps.fragment;
import static com.zenvomex.ui.Steps.passwordWorks;
import static com.zenvomex.ui.Steps.pref;
import static com.zenvomex.ui.Steps.shows;
import static com.zenvomex.ui.Steps.type;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenvomex.AppHost;
import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.ui.Steps;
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

/** Number, password and code login, sign-up and a new password, from the splash's login button. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * NEW is unknown to the fake server, so entering it asks for a code. SEED is already
     * registered with the password secret123, so entering it asks for that password instead.
     */
    private static final String NEW = "09121234567", SEED = "09120000001";
    private final AppHost host = new AppHost();

    @After
    public void stop() {
        // JUnit runs this after every test, including failed ones.
        host.stop();
    }

    @Test
    public void numberIsCheckedAndRegistered() {
        openLogin();
        // Ten digits without the leading 0 fail the app's prefix rule before the server is asked.
        enterNumber("9121234567");
        shows(host, "The phone number must start with 09.");

        enterNumber(NEW);

        assertTrue(host.current() instanceof KeyLoginConfirmationActivity);
        shows(host, NEW);
        // A code exists for the number only once the code screen has asked the server to send one.
        assertNotNull(host.server.codeFor(NEW));
    }

    @Test
    public void passwordLogin() {
        openLogin();
        enterNumber(SEED);
        // A wrong password keeps the same screen with an error, so the retry below reuses the same
        // field.
        type(host, R.id.edtPassword, "wrong-one");
        click(host, R.id.btnSave);
        shows(host, "Wrong password.");

        type(host, R.id.edtPassword, "secret123");
        click(host, R.id.btnSave);

        assertTrue(host.current() instanceof MainActivity);
        // A password login saves the number under PHONE_NUMBER with a non-empty token, and sets
        // the static credit from the server.
        assertEquals(SEED, pref(host, "PHONE_NUMBER"));
        assertFalse(pref(host, "TOKEN").isEmpty());
        assertEquals(50000, DelinoApplication.currentUserCredit);
        // Index 4 is the profile tab, whose header shows the seed user's name.
        Steps.selectTab(host, (MainActivity) host.current(), R.id.tabLayout, 4);
        shows(host, "Sara Karimi");
    }

    @Test
    public void codeLoginWithVoiceCall() {
        openLogin();
        enterNumber(NEW);
        click(host, R.id.actConfirmMobile_btnGetCall);
        // The server places the call: the 30 s wait starts again, with no error.
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.actConfirmMobile_relNotGetCode).getVisibility());
        assertEquals(View.GONE, host.current().findViewById(R.id.errorMessage).getVisibility());

        // Types the code the server issued, then follows the navigation that confirming it starts.
        type(host, R.id.edtCode, host.server.codeFor(NEW));
        host.follow();

        // Sign-up opens over the code screen, which waits for it to end.
        assertTrue(host.current() instanceof SignUpActivity);
        assertTrue(host.screens().get(host.screens().size() - 2) instanceof KeyLoginConfirmationActivity);
        // After a code login the number is stored under "username" rather than "PHONE_NUMBER".
        assertEquals(NEW, pref(host, "username"));
        assertFalse(pref(host, "TOKEN").isEmpty());
    }

    @Test
    public void newUserSignsUpAndIsLoggedIn() {
        openLogin();
        enterNumber(NEW);
        type(host, R.id.edtCode, host.server.codeFor(NEW));
        host.follow();
        // The sign-up pages are fragments of one activity. page() looks the current fragment up
        // again at each step, so each field comes from the page just shown.
        typeOn(page(SignUpFragment.class), R.id.txtFullname, "Reza Tehrani");
        typeOn(page(SignUpFragment.class), R.id.txtPassword, "reza-pass");
        host.click(page(SignUpFragment.class).getView().findViewById(R.id.next));
        typeOn(page(EmailFragment.class), R.id.txtEmail, "reza@example.com");
        host.click(page(EmailFragment.class).getView().findViewById(R.id.next));
        typeOn(page(InviteCodeFragment.class), R.id.txtInvitationCode, "SARA50");

        // Submitting the invite page is the last step: it logs the new user in and opens the main
        // screen.
        host.click(page(InviteCodeFragment.class).getView().findViewById(R.id.next));

        assertTrue(host.current() instanceof MainActivity);
        assertEquals(NEW, pref(host, "PHONE_NUMBER"));
        // The profile tab shows the new name and the invitation gift.
        Steps.selectTab(host, (MainActivity) host.current(), R.id.tabLayout, 4);
        shows(host, "Reza Tehrani", "20,000 Toman");
    }

    @Test
    public void forgotPasswordSetsANewOne() throws IOException {
        forgotPassword();
        type(host, R.id.txtPassword, "fresh-pass");
        type(host, R.id.txtRepeatPassword, "fresh-pass");

        click(host, R.id.next);

        assertTrue(host.current() instanceof MainActivity);
        assertEquals(SEED, pref(host, "PHONE_NUMBER"));
        // passwordWorks checks with the server, so these two lines prove that the change reached
        // it and that the old password no longer works.
        assertTrue(passwordWorks(host, SEED, "fresh-pass"));
        assertFalse(passwordWorks(host, SEED, "secret123"));
    }

    @Test
    public void malformedNumbersAndAWrongCodeAreRefused() {
        openLogin();
        // An empty number and a ten-digit number each get their own message from the app's checks.
        enterNumber("");
        shows(host, "Please enter your phone number.");
        enterNumber("0912345678");
        shows(host, "The phone number must have 11 digits.");
        // Passes the app's checks, refused by the server.
        enterNumber("0912345678x");
        shows(host, "Network error. Please try again.");

        enterNumber(NEW);
        // Types whichever of two fixed codes differs from the one the server sent, so the code is
        // wrong whatever the server chose.
        type(host, R.id.edtCode, "0000".equals(host.server.codeFor(NEW)) ? "1111" : "0000");
        host.follow();
        // A wrong code keeps the confirmation screen open rather than moving on to sign-up.
        assertTrue(host.current() instanceof KeyLoginConfirmationActivity);
        shows(host, "Wrong code.");
    }

    @Test
    public void signUpRulesShowTheirMessages() {
        openLogin();
        enterNumber(NEW);
        type(host, R.id.edtCode, host.server.codeFor(NEW));
        host.follow();
        Fragment signUp = page(SignUpFragment.class), email = page(EmailFragment.class);
        // A one-letter name is refused with the same message as an empty one.
        typeOn(signUp, R.id.txtFullname, "R");
        host.click(signUp.getView().findViewById(R.id.next));
        shows(host, "Please enter your name.");
        typeOn(signUp, R.id.txtFullname, "Reza");
        // Five characters is one short: "123456" passes on the next click, which moves on to the
        // e-mail page.
        typeOn(signUp, R.id.txtPassword, "12345");
        host.click(signUp.getView().findViewById(R.id.next));
        shows(host, "The password is too short.");
        typeOn(signUp, R.id.txtPassword, "123456");
        host.click(signUp.getView().findViewById(R.id.next));

        // The e-mail page is submitted empty, then with an address that has no domain, before a
        // full address passes.
        host.click(email.getView().findViewById(R.id.next));
        shows(host, "Please enter your e-mail.");
        typeOn(email, R.id.txtEmail, "reza@");
        host.click(email.getView().findViewById(R.id.next));
        shows(host, "Please enter a valid e-mail.");
        typeOn(email, R.id.txtEmail, "reza@example.com");
        host.click(email.getView().findViewById(R.id.next));

        Fragment invite = page(InviteCodeFragment.class);
        // An unknown invite code is refused, and the page stays open for another try.
        typeOn(invite, R.id.txtInvitationCode, "NOPE");
        host.click(invite.getView().findViewById(R.id.next));
        shows(host, "Wrong invite code.");
        // No code at all ends sign-up.
        typeOn(invite, R.id.txtInvitationCode, " ");
        host.click(invite.getView().findViewById(R.id.next));
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void aNewPasswordMustMatchAndBeLongEnough() {
        forgotPassword();
        type(host, R.id.txtPassword, "fresh-pass");
        // The repeat differs from the password by its last character.
        type(host, R.id.txtRepeatPassword, "fresh-pas");
        click(host, R.id.next);
        shows(host, "The passwords do not match.");
        type(host, R.id.txtPassword, "12345");
        type(host, R.id.txtRepeatPassword, "12345");
        click(host, R.id.next);
        shows(host, "The password is too short.");
        // Neither error leaves the new-password page, which belongs to the sign-up activity.
        assertTrue(host.current() instanceof SignUpActivity);
    }

    /** A past run chose English and a location; nobody is logged in. Opens the number screen. */
    private void openLogin() {
        PreferencesHelper.saveToPreferences(host.app, "LANG", "en");
        LocationUtils.saveLocationToCache(new LatLng(35.7575, 51.4100), host.app);
        host.launch();
        click(host, R.id.fragment_page_btn_login);
    }

    /** From the login, the seed user's number, "forgot password" and the code the server sent: the new password page. */
    private void forgotPassword() {
        openLogin();
        enterNumber(SEED);
        click(host, R.id.actConfirmMobile_btnForgotPasswords);
        type(host, R.id.edtCode, host.server.codeFor(SEED));
        host.follow();
    }

    /**
     * Types into the number field and presses save; the tests use it with valid and invalid
     * numbers alike.
     */
    private void enterNumber(String number) {
        type(host, R.id.edtMobile, number);
        click(host, R.id.btnSave);
    }

    /**
     * Looks the field up in the given fragment's own view rather than in the whole window, and
     * sets the text directly without a click.
     */
    private void typeOn(Fragment page, int id, String text) {
        ((EditText) page.getView().findViewById(id)).setText(text);
    }

    /**
     * Casts the current screen to FragmentActivity, so it works only while such an activity is on
     * top.
     */
    private Fragment page(Class<? extends Fragment> type) {
        return fragment((FragmentActivity) host.current(), type);
    }
}
