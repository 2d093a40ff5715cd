/*
 * Covers the profile screen that a new number reaches after its first SMS login: form validation,
 * saving, skipping, and uploading a portrait. personScreen registers PHONE through the launcher
 * and builds the profile activity from the Intent that login started. fill then completes the form
 * through the same dialogs and date picker a user would use. Results are checked both on screen
 * and in the server's teacher record, which is found by mobile in the stub's shared state. The
 * photo tests hand the activity a gallery or camera result, then download the stored avatar from
 * the stub and compare bytes.
 */
package com.garlebex.teacher.bamboo.ui.account;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.garlebex.teacher.bamboo.MainActivity;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.TestBackend;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityAccountLoginBinding;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityAccountPersonBinding;
import com.garlebex.teacher.bamboo.ui.account.view.AccountPersonActivity;
import com.garlebex.teacher.bamboo.ui.account.view.AccountSmsLoginActivity;
import com.garlebex.teacher.bamboo.ui.dialog.PersonDialogFragment;
import com.garlebex.teacher.bamboo.util.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First-time profile (AccountPersonActivity) after an SMS login of a new number, and its photo. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The seed data has no teacher with this number, so its SMS login leads to the profile screen.
     */
    private static final String PHONE = "13700000002";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Registers PHONE by SMS on the launcher and opens the profile screen it starts. */
    private AccountPersonActivity personScreen() {
        AccountSmsLoginActivity login = Robolectric.buildActivity(AccountSmsLoginActivity.class).setup().get();
        ModuleActivityAccountLoginBinding b = login.getBinding();
        b.etAccount.setText(PHONE);
        b.identifying.performClick();
        TestBackend.waitFor(() -> server.lastSmsCode(PHONE) != null);
        b.etPassword.setText(server.lastSmsCode(PHONE));
        b.btLogin.performClick();
        TestBackend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(AccountPersonActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** Taps a name row and enters the text in PersonDialogFragment; returns the dialog. */
    private static PersonDialogFragment enterName(AccountPersonActivity a, View row, String tag, String name) {
        row.performClick();
        // Idling the main looper lets the pending fragment transaction run, so the dialog exists
        // under its tag before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        PersonDialogFragment dialog = (PersonDialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        ((EditText) dialog.getView().findViewById(R.id.ed_content)).setText(name);
        dialog.getView().findViewById(R.id.bt_ok).performClick();
        // Runs whatever the OK click posted, so the name is applied, or the dialog left open,
        // before the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private ObjectNode teacher() {
        // Looks up the record in the "teachers" list whose "mobile" equals PHONE, because the test
        // does not know the new teacher's id.
        return server.state().find("teachers", "mobile", PHONE);
    }

    /** Fills every field of the profile form: a girl, 李明, Lily, born 2000-1-15. */
    private static void fill(AccountPersonActivity a) {
        ModuleActivityAccountPersonBinding b = a.getBinding();
        b.cbGirl.setChecked(true);
        enterName(a, b.tvCnName, "PERSON_STATUE_CN", "李明");
        enterName(a, b.tvEnName, "PERSON_STATUE_EN", "Lily");
        b.tvBirthday.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 0 is January; the screen shows the date as
        // 2000-1-15, without zero padding.
        picker.updateDate(2000, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstTimeProfileIsSavedAndOpensTheMainScreen() {
        AccountPersonActivity a = personScreen();
        ModuleActivityAccountPersonBinding b = a.getBinding();
        fill(a);
        assertEquals("2000-1-15", b.tvBirthday.getText().toString());

        b.btSave.performClick();
        TestBackend.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals("李明", AppUtils.getName(a));
        assertEquals("Lily", AppUtils.getEnName(a));
        // The girl box checked in fill is stored as "0" in the "sex" field.
        assertEquals("0", teacher().path("sex").asText());
        assertEquals("2000-1-15", teacher().path("birthday").asText());
    }

    @Test
    public void aRefusedSaveShowsTheServersMessage() {
        AccountPersonActivity a = personScreen();
        fill(a);
        // The stub's state is shared with its request threads, so it is locked while every session
        // is dropped; after that, the token the app holds no longer matches any session.
        synchronized (server.state()) {
            server.state().sessions.clear();
        }
        // Clears toasts left from the SMS login; otherwise the non-null wait below would pass at
        // once on an old toast.
        ShadowToast.reset();
        a.getBinding().btSave.performClick();
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unsetFieldsAndEmptyNamesAreRefusedAndSkipOpensTheMainScreen() {
        AccountPersonActivity a = personScreen();
        ModuleActivityAccountPersonBinding b = a.getBinding();
        // Fields are checked in order: Chinese name, English name, then birthday; the toast names
        // the first one missing.
        b.btSave.performClick();
        assertEquals("请设置中文名", ShadowToast.getTextOfLatestToast());
        // An empty name is not taken: after OK the dialog is still showing, so the test dismisses
        // it itself.
        PersonDialogFragment empty = enterName(a, b.tvCnName, "PERSON_STATUE_CN", "");
        assertTrue(empty.getDialog().isShowing());
        empty.dismiss();
        enterName(a, b.tvCnName, "PERSON_STATUE_CN", "李明");
        b.btSave.performClick();
        assertEquals("请设置英文名", ShadowToast.getTextOfLatestToast());
        enterName(a, b.tvEnName, "PERSON_STATUE_EN", "Lily");
        b.btSave.performClick();
        assertEquals("请设置生日", ShadowToast.getTextOfLatestToast());
        // None of the refused saves changed the server's username.
        assertEquals("0", teacher().path("username").asText());

        // Skipping opens MainActivity at once, with no server wait.
        b.nextStep.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /** Opens the photo sheet, picks an entry and returns the Intent the app started. */
    private static Intent photoIntent(AccountPersonActivity a, int entry) {
        // The portrait opens a dialog sheet; the entry id picks gallery or camera, and the Intent
        // returned is the one the app started for that choice.
        a.getBinding().ivPortrait.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(entry).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** Waits until the server's avatar differs from the given one and checks it serves these bytes. */
    private String uploaded(String before, byte[] bytes) throws Exception {
        // The upload is asynchronous, so the test waits for the record's avatar path to change
        // from its previous value.
        TestBackend.waitFor(() -> !teacher().path("avatar").asText().equals(before));
        String avatar = teacher().path("avatar").asText();
        assertTrue(avatar.startsWith("upload/"));
        ByteArrayOutputStream served = new ByteArrayOutputStream();
        // Fetches the avatar over HTTP from the stub at its base URL plus the stored relative
        // path, reading 8 KB chunks until end of stream.
        try (InputStream in = new URL(server.baseUrl() + avatar).openStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                served.write(buf, 0, n);
            }
        }
        assertArrayEquals(bytes, served.toByteArray());
        return avatar;
    }

    @Test
    public void aPhotoFromTheGalleryOrTheCameraIsUploaded() throws Exception {
        AccountPersonActivity a = personScreen();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 bitmap encoded as PNG gives real image bytes for the gallery case.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] image = png.toByteArray();

        Intent pick = photoIntent(a, R.id.core_tv_select);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = new File(a.getFilesDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(picked)) {
            out.write(image);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // "files/img.png" is the avatar the new teacher has before any upload.
        String first = uploaded("files/img.png", image);

        Intent capture = photoIntent(a, R.id.core_tv_take);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // Plain text rather than an image; the byte-for-byte check below then shows that the
        // camera file is uploaded exactly as written.
        byte[] photo = "camera-photo".getBytes("UTF-8");
        // The camera writes the FileProvider Uri's file (cache-path "cache" = the cache dir).
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = new FileOutputStream(new File(a.getCacheDir(), output.getLastPathSegment()))) {
            out.write(photo);
        }
        // The result carries no data Intent; the photo reaches the app only through the
        // EXTRA_OUTPUT file.
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
        // Each upload gets its own path, so the second avatar differs from the first.
        assertNotEquals(first, uploaded(first, photo));
    }
}
