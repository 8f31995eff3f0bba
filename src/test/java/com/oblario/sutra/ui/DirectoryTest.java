/*
 * Checks the chapter directory for every edition. open builds DirectoryActivity with the edition
 * code in the from extra. The loop runs the four editions in traditional script, then cn again in
 * simplified, setting the script on the shared application before each open. For each run it
 * expects 32 titles and the edition's own first title. Tapping the last row must start
 * BookDetailActivity with that row's title, position 31 and the same edition code.
 */
package com.oblario.sutra.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.oblario.sutra.R;
import com.oblario.sutra.application.CustomApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DirectoryTest {

	static DirectoryActivity open(String from) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DirectoryActivity.class).putExtra("from", from);
		return Robolectric.buildActivity(DirectoryActivity.class, intent).setup().get();
	}

	@Test
	public void eachEditionListsItsTitlesAndOpensTheTappedChapter() {
		String[] editions = { "cn", "cn_en", "en", "en_cn", "cn" };
		String[] first = { "法會因由分第一", "法會因由分第一", "Chapter 1: The Cause of the Assembly",
				"Chapter 1: The Cause of the Assembly", "法会因由分第一" };
		for (int i = 0; i < editions.length; i++) {
			((CustomApplication) RuntimeEnvironment.getApplication()).setSimplified(i == 4);
			DirectoryActivity list = open(editions[i]);
			ListView view = list.findViewById(R.id.directory_detail);
			ListAdapter adapter = view.getAdapter();
			assertEquals(32, adapter.getCount());
			assertEquals(first[i], adapter.getItem(0));
			view.performItemClick(null, 31, 31);
			Intent intent = shadowOf(list).getNextStartedActivity();
			assertEquals(BookDetailActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(adapter.getItem(31), intent.getStringExtra("title"));
			assertEquals(31, intent.getIntExtra("position", -1));
			assertEquals(editions[i], intent.getStringExtra("from"));
			// Only cn offers the vertical and horizontal layout buttons; every other edition hides
			// both.
			int shown = "cn".equals(editions[i]) ? View.VISIBLE : View.GONE;
			assertEquals(shown, list.findViewById(R.id.zhishu).getVisibility());
			assertEquals(shown, list.findViewById(R.id.hengshu).getVisibility());
		}
	}
}
