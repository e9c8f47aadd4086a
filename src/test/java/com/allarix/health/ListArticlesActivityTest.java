/*
 * Checks that the articles list shows just one entry and that tapping it opens ArticleActivity
 * with that article's title and text. The intent the list starts is taken from its shadow and used
 * to build the article screen, as a real tap would lead there.
 */
package com.allarix.health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.generic.ArticleActivity;
import com.allarix.ui.activities.generic.ListArticlesActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListArticlesActivityTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    @Test
    public void anArticleOfTheListOpensWithItsText() {
        Health.logIn();
        ListArticlesActivity list = Robolectric.buildActivity(ListArticlesActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_articles_list);
        // The adapter's count is read only once a row is on screen, so the list has loaded first.
        TestSupport.waitUntil(() -> rv.getChildCount() > 0);
        // only articles are listed, not videos
        assertEquals(1, rv.getAdapter().getItemCount());
        TestSupport.tap(rv.getChildAt(0));
        // The tap does not open the article screen by itself here. The started intent is read back
        // and built by hand.
        Intent next = shadowOf(list).getNextStartedActivity();
        ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, next).setup().get();
        // The text is awaited because the article screen may fill in after setup. The title is
        // checked only once it is there.
        TestSupport.waitUntil(() -> "Sleep helps you recover.".contentEquals(((TextView) article.findViewById(R.id.tv_article_content)).getText()));
        assertEquals("Why sleep matters", ((TextView) article.findViewById(R.id.tv_article_title)).getText().toString());
    }
}
