package com.alvetec.shoppingguide.page.search0724;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.alvetec.shoppingguide.page.search0724.searchjd.SearchResultJdFragment;
import com.alvetec.shoppingguide.page.search0724.searchtb.SearchPreTbFragment;
import com.alvetec.shoppingguide.page.search0724.searchtb.SearchResultTbFragment;
import com.bumptech.glide.Glide;
import com.jush.shj.R;
import com.umeng.pro.DialogManager;
import com.umeng.pro.InitDataManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Searching a typed word on the search screen opens the Taobao result page, which lists the goods
 * the backend serves for that word (list/search-new). From the home search bar, a typed word lists
 * its related words (list/associate-words), one search leaves one history tag and the history lists
 * the last search first; the clipboard dialog's search shows the results for the clipboard's word,
 * its JD search on the JD tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void typedWordListsServedGoods() throws Exception {
        backend.GuideBackend.startShared();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.search_input)).setText("jeans");
        activity.findViewById(R.id.search_do).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = null;
        // Polls up to 400 × 25 ms, about 10 s. The list is looked up again on each pass because
        // the result page gets its view later. hasText on null is false.
        for (int i = 0; i < 400 && !hasText(list, "Denim jeans"); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            list = resultList(activity);
        }
        assertTrue(hasText(list, "Denim jeans"));
        // The results for one word must not hold goods served for another.
        assertTrue(!hasText(list, "Cotton T-shirt"));
    }

    @Test
    public void typedWordListsRelatedWordsAndTappingOneSearchesIt() throws Exception {
        final SearchActivity activity = openFromHomeSearchBar();
        ((EditText) activity.findViewById(R.id.search_input)).setText("lamp");

        final List<TextView> words = new ArrayList<>();
        IndexTabs.waitUntil(() -> !texts(activity.getWindow().getDecorView(), "LED desk lamp", words).isEmpty());
        TextView word = words.get(0);
        ListView list = (ListView) word.getParent();
        // Clicks the related word's own row, at the position the ListView gives for it.
        list.performItemClick(word, list.getPositionForView(word), 0);

        // The input now holds the tapped word, and the results must be for it, not for an earlier
        // search.
        IndexTabs.waitUntil(() -> hasText(resultList(activity), "lamp"));
        assertEquals("LED desk lamp", ((EditText) activity.findViewById(R.id.search_input)).getText().toString());
        assertTrue(!hasText(resultList(activity), "Denim jeans"));
    }

    @Test
    public void oneSearchLeavesOneHistoryTag() throws Exception {
        final SearchActivity activity = openFromHomeSearchBar();
        ((EditText) activity.findViewById(R.id.search_input)).setText("jeans");
        activity.findViewById(R.id.search_do).performClick();
        IndexTabs.waitUntil(() -> hasText(resultList(activity), "Denim jeans"));

        // Back leaves the results for the pre-search page, where the history tags show.
        activity.onBackPressed();
        final List<TextView> tags = new ArrayList<>();
        IndexTabs.waitUntil(() -> !texts(historyTags(activity), "jeans", tags).isEmpty());
        // Runs pending work after the first tag appears, so a duplicate tag would be counted too.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, texts(historyTags(activity), "jeans", new ArrayList<>()).size());
    }

    @Test
    public void historyListsTheLastSearchFirst() throws Exception {
        final SearchActivity activity = openFromHomeSearchBar();
        // Going back after each search makes the next one start from the pre-search page again.
        for (String word : new String[] {"jeans", "lamp"}) {
            ((EditText) activity.findViewById(R.id.search_input)).setText(word);
            activity.findViewById(R.id.search_do).performClick();
            IndexTabs.waitUntil(() -> hasText(resultList(activity), word));
            activity.onBackPressed();
        }

        // An empty text matches every shown text view, so this counts all the tags.
        IndexTabs.waitUntil(() -> texts(historyTags(activity), "", new ArrayList<>()).size() == 2);
        assertEquals("lamp", texts(historyTags(activity), "", new ArrayList<>()).get(0).getText().toString());
    }

    @Test
    public void sortTappedWhileANewSearchLoadsKeepsTheScreen() throws Exception {
        final SearchActivity activity = openFromHomeSearchBar();
        ((EditText) activity.findViewById(R.id.search_input)).setText("jeans");
        activity.findViewById(R.id.search_do).performClick();
        IndexTabs.waitUntil(() -> hasText(resultList(activity), "Denim jeans"));

        ((EditText) activity.findViewById(R.id.search_input)).setText("lamp");
        activity.findViewById(R.id.search_do).performClick();
        // The order bar is found through the result list's grandparent, the result page's layout.
        // The sort is tapped before the lamp results have arrived.
        View orderBar = ((View) resultList(activity).getParent().getParent()).findViewById(R.id.search_order_by);
        texts(orderBar, "销量", new ArrayList<>()).get(0).performClick();

        IndexTabs.waitUntil(() -> hasText(resultList(activity), "lamp"));
    }

    @Test
    public void clipboardDialogSearchShowsTheClipboardWordsResults() throws Exception {
        final SearchActivity activity = searchFromClipboardDialog("green tea", R.id.lib_view_dialog_search_tb);

        IndexTabs.waitUntil(() -> hasText(resultList(activity), "Green tea"));
        assertEquals("green tea", ((EditText) activity.findViewById(R.id.search_input)).getText().toString());
        assertTrue(!hasText(resultList(activity), "Denim jeans"));
    }

    @Test
    public void clipboardDialogJdSearchShowsTheJdTabsResults() throws Exception {
        final SearchActivity activity = searchFromClipboardDialog("wireless", R.id.lib_view_dialog_search_jd);

        IndexTabs.waitUntil(() -> hasText(resultList(activity, SearchResultJdFragment.class), "Wireless earbuds"));
    }

    /**
     * The search screen the clipboard dialog's button opens once the index has loaded the served
     * platform switch.
     */
    private static SearchActivity searchFromClipboardDialog(String text, int button) throws Exception {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is set before the index opens, so the word is already there whenever the
        // index reads it.
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
        // As on a fresh start: no dialog of an earlier test's index screen is left up or queued.
        DialogManager.getInstance().clearAll();
        // Clears queued dialogs and the displaying flag left by an earlier test's index, either of
        // which could hold back the clipboard dialog.
        DialogManager.getInstance().setDialogDisplaying(false);
        final IndexActivity index = IndexTabs.open();

        // A first start shows the intro dialog and the pop-up ad before the clipboard dialog; the
        // user closes each as it comes up.
        final View[] dialog = new View[1];
        IndexTabs.waitUntil(() -> {
            // Each poll closes whatever blocking dialog is up, since they come up one after
            // another.
            Fragment intro = index.getSupportFragmentManager().findFragmentByTag("newIntroTipDialogFragment");
            if (intro != null && ((DialogFragment) intro).getDialog() != null) {
                ((DialogFragment) intro).getDialog().cancel();
            }
            if (index.getAdBase().isShown()) {
                index.getAdClose().performClick();
            }
            Fragment shown = index.getSupportFragmentManager().findFragmentByTag("dialog_fragment_flag");
            // Done only when the clipboard dialog has a view and the platform switch has loaded.
            return (dialog[0] = shown == null ? null : shown.getView()) != null
                    && InitDataManager.getInstance().getCpsSwitch() != null;
        });
        dialog[0].findViewById(button).performClick();
        return startedSearch(index);
    }

    /** The search screen the home tab's search bar opens. */
    private static SearchActivity openFromHomeSearchBar() throws Exception {
        IndexActivity index = IndexTabs.open();
        IndexHomeNewFragment home = IndexTabs.show(index, IndexHomeNewFragment.class);
        home.getView().findViewById(R.id.linear_index_home_search_base).performClick();
        return startedSearch(index);
    }

    private static SearchActivity startedSearch(IndexActivity index) {
        // Takes the next start without emptying the queue. The assertion catches a start left over
        // from the index.
        Intent intent = shadowOf(index).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View historyTags(SearchActivity activity) {
        Fragment pre = activity.getSupportFragmentManager().findFragmentByTag("search_pre");
        // The history tags live in a SearchPreTbFragment inside "search_pre". The result is null
        // while that fragment has no view.
        for (Fragment child : pre.getChildFragmentManager().getFragments()) {
            if (child instanceof SearchPreTbFragment && child.getView() != null) {
                return child.getView().findViewById(R.id.flowlayout_search_history);
            }
        }
        return null;
    }

    private static RecyclerView resultList(SearchActivity activity) {
        return resultList(activity, SearchResultTbFragment.class);
    }

    /** The result list of the platform's page on the search screen, once it has its view. */
    static RecyclerView resultList(SearchActivity activity, Class<? extends Fragment> page) {
        Fragment result = activity.getSupportFragmentManager().findFragmentByTag("search_result");
        // Null until the first search adds the result fragment. Callers poll through that.
        if (result == null) {
            return null;
        }
        for (Fragment child : result.getChildFragmentManager().getFragments()) {
            if (page.isInstance(child) && child.getView() != null) {
                return (RecyclerView) child.getView().findViewById(R.id.swipe_target);
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        return !texts(view, text, new ArrayList<>()).isEmpty();
    }

    /** Adds to found the shown text views under view whose text contains the given text. */
    private static List<TextView> texts(View view, String text, List<TextView> found) {
        // Hidden subtrees are skipped, so only text a user could see counts.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof RecyclerView) {
            // The list is laid out at a fixed 1080 × 4000 so that its rows are bound and attached.
            // Without layout it would have no children to search.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 4000);
        }
        // Matches on contains, so an empty text matches every text view.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), text, found);
            }
        }
        return found;
    }
}
