/*
 * Checks the More screen and the two mail forms reached from it and from the tab bar. open builds
 * MoreActivity, and text and type read and fill views. assertMail checks a SENDTO intent's data,
 * subject and body. assertRefused submits an incomplete form and expects a toast and no started
 * screen. Font size, script and language are written to the shared CustomApplication and carry
 * into screens opened afterwards; several tests use this to check the Chinese variant, then the
 * English one.
 */
package com.oblario.sutra.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.oblario.sutra.R;
import com.oblario.sutra.application.CustomApplication;
import com.oblario.sutra.widget.MyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

	static MoreActivity open() {
		return Robolectric.buildActivity(MoreActivity.class).setup().get();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	static void assertMail(Intent mail, String to, String subject, String text) {
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals(to, mail.getDataString());
		assertEquals(subject, mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(text, mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	/** Submitting the empty form shows the toast and starts nothing. */
	static void assertRefused(Activity form, int submit, String toast) {
		form.findViewById(submit).performClick();
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(form).getNextStartedActivity());
	}

	@Test
	public void fontSizeIsStoredAndRestored() {
		CustomApplication app = BookDetailTest.app();
		MoreActivity more = open();
		// Medium is checked by default.
		assertTrue(((RadioButton) more.findViewById(R.id.more_text_size_medium_btn)).isChecked());
		int[] buttons = { R.id.more_text_size_big_btn, R.id.more_text_size_small_btn, R.id.more_text_size_medium_btn };
		// Big, small and medium must store 20, 10 and 15.
		int[] sizes = { 20, 10, 15 };
		for (int i = 0; i < buttons.length; i++) {
			more.findViewById(buttons[i]).performClick();
			assertEquals(sizes[i], app.getTextSize());
		}
		more.findViewById(R.id.more_text_size_small_btn).performClick();
		// A choice stored on one screen must show as checked on a freshly opened one.
		assertTrue(((RadioButton) open().findViewById(R.id.more_text_size_small_btn)).isChecked());
	}

	@Test
	public void scriptSwitchRelabelsInChineseAndHidesInEnglish() {
		CustomApplication app = BookDetailTest.app();
		MoreActivity more = open();
		assertEquals("字體大小", text(more, R.id.more_text_size));
		more.findViewById(R.id.more_jianti).performClick();
		// Idles the main looper so any work queued by the tap has run before the labels are read.
		ShadowLooper.idleMainLooper();
		assertTrue(app.isSimplified());
		assertEquals("字体大小", text(more, R.id.more_text_size));
		assertEquals("关于本程序", text(more, R.id.more_about_info));
		more.findViewById(R.id.more_fangti).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(app.isSimplified());
		assertEquals("關於本程式", text(more, R.id.more_about_info));

		// With English chosen, the traditional/simplified switch is hidden and the labels are in
		// English.
		app.setCHN(false);
		more = open();
		assertEquals(View.GONE, more.findViewById(R.id.more_fangjian).getVisibility());
		assertEquals("Font-Size", text(more, R.id.more_text_size));
		assertEquals("Version", text(more, R.id.more_soft_info));
	}

	@Test
	public void versionIsTheManifests() {
		assertEquals("1.0", text(open(), R.id.more_soft_info_detail));
	}

	@Test
	public void shareDialogSendsByMailOrText() {
		MoreActivity more = open();
		more.findViewById(R.id.more_share).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof MyDialog && dialog.isShowing());
		// The share dialog's window must sit at the bottom left.
		assertEquals(Gravity.BOTTOM | Gravity.LEFT, dialog.getWindow().getAttributes().gravity);
		assertEquals("以電子郵件傳送", ((TextView) dialog.findViewById(R.id.share_email_email_textview)).getText().toString());
		dialog.findViewById(R.id.share_email_email).performClick();
		// The mail goes to a bare mailto: with no recipient.
		Intent mail = shadowOf(more).getNextStartedActivity();
		assertMail(mail, "mailto:", "分享给您一个金刚经的android应用！", "我发现一个很好的金刚经应用，邀请你来试用！");
		dialog.findViewById(R.id.share_email_msg).performClick();
		Intent sms = shadowOf(more).getNextStartedActivity();
		// The text-message option opens the SMS composer by MIME type and sends the same body as
		// the mail.
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals(mail.getStringExtra(Intent.EXTRA_TEXT), sms.getStringExtra("sms_body"));
		dialog.findViewById(R.id.share_cancel).performClick();
		assertFalse(dialog.isShowing());

		BookDetailTest.app().setCHN(false);
		open().findViewById(R.id.more_share).performClick();
		// In English the cancel row reads Back.
		assertEquals("Back", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.share_cancel_textview)).getText().toString());
	}

	@Test
	public void suggestionMailsContentOrAsksForIt() {
		MoreActivity more = open();
		more.findViewById(R.id.more_suggest).performClick();
		Intent intent = shadowOf(more).getNextStartedActivity();
		SuggestActivity suggest = Robolectric.buildActivity(SuggestActivity.class, intent).setup().get();
		// The submit background is submitbtn1 in Chinese and submitbtn2 in English.
		assertEquals(R.drawable.submitbtn1, shadowOf(suggest.findViewById(R.id.suggest_commit).getBackground()).getCreatedFromResId());
		assertEquals("您的問題，意見或其他建議", text(suggest, R.id.suggest_textview1));
		assertRefused(suggest, R.id.suggest_commit, "您還沒有輸入內容哦！");
		type(suggest, R.id.suggest_content, "想問第三分");
		type(suggest, R.id.suggest_email, "reader@mail.example");
		// The body joins the content, two spaces, the email label and the typed address.
		suggest.findViewById(R.id.suggest_commit).performClick();
		assertMail(shadowOf(suggest).getNextStartedActivity(), "mailto:feedback@mail.example", "問題與建議",
				"想問第三分  電子郵件：reader@mail.example");

		BookDetailTest.app().setSimplified(true);
		suggest = Robolectric.buildActivity(SuggestActivity.class).setup().get();
		assertEquals("您的问题，意见或其他建议", text(suggest, R.id.suggest_textview1));
		BookDetailTest.app().setCHN(false);
		suggest = Robolectric.buildActivity(SuggestActivity.class).setup().get();
		assertEquals("E-Mail", text(suggest, R.id.suggest_textview2));
		assertEquals(R.drawable.submitbtn2, shadowOf(suggest.findViewById(R.id.suggest_commit).getBackground()).getCreatedFromResId());
	}

	@Test
	public void questionFormMailsFieldsOrAsksForThem() {
		QuestionAndAnswerActivity qa = Robolectric.buildActivity(QuestionAndAnswerActivity.class).setup().get();
		assertEquals(R.drawable.submitbtn1, HomeTest.image(qa, R.id.qa_submit));
		assertRefused(qa, R.id.qa_submit, "請檢查資料是否填寫完整！");
		type(qa, R.id.first_name_edittext, "Ann");
		type(qa, R.id.last_name_edittext, "Lee");
		type(qa, R.id.qa_title_edittext, "第六分");
		type(qa, R.id.qa_content_edittext, "筹喻何解");
		// With the other four fields filled, an empty email still gets the form refused.
		assertRefused(qa, R.id.qa_submit, "請檢查資料是否填寫完整！");
		type(qa, R.id.qa_email_edittext, "reader@mail.example");
		qa.findViewById(R.id.qa_submit).performClick();
		// The title field becomes the subject. The body appends the email and the first and last
		// names joined with no space, so Ann and Lee give AnnLee.
		assertMail(shadowOf(qa).getNextStartedActivity(), "mailto:feedback@mail.example", "第六分",
				"筹喻何解  電子郵件：reader@mail.example  姓名：AnnLee");

		BookDetailTest.app().setCHN(false);
		qa = Robolectric.buildActivity(QuestionAndAnswerActivity.class).setup().get();
		assertEquals(R.drawable.submitbtn2, HomeTest.image(qa, R.id.qa_submit));
	}
}
