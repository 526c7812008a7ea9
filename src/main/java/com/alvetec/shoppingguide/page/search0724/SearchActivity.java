package com.alvetec.shoppingguide.page.search0724;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.alvetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.SearchBean;
import com.dtk.lib_base.entity.SearchWordRelativeBean;
import com.dtk.lib_base.entity.eventbus.SearchResultFatherVisibleChangePoster;
import com.dtk.lib_base.entity.eventbus.SearchResultLayoutChangePoster;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.jush.shj.R;
import com.umeng.pro.PlatformTab;
import com.umeng.pro.SearchRelativeContract;
import com.umeng.pro.SearchRelativePresenterImpl;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Search screen (started by SearchIntentUtils.startSearch). It holds the search bar, the related
 * words of the typed word (list/associate-words) and two pages:
 * the pre-search page (history, hot words, ranking per platform tab) and the result page (one
 * result list per platform tab). The platform tabs, the selected tab, the current search and the
 * grid/list switch live here and are shared by both pages. pageTimestamp tells this screen's
 * events apart from those of another search screen in the back stack.
 */
public class SearchActivity extends BaseMvpActivity<SearchRelativePresenterImpl>
        implements SearchRelativeContract.SearchRelativeView {

    private static final String TAG_PRE = "search_pre";
    private static final String TAG_RESULT = "search_result";

    /**
     * Each screen gets its own creation time, and its events carry it so its fragments can ignore
     * the events of another search screen in the back stack.
     */
    public long pageTimestamp = System.currentTimeMillis();

    private EditText searchInput;
    private ToggleButton switchButton;
    private ListView relativeList;
    private final List<String> relativeWords = new ArrayList<>();
    private ArrayAdapter<String> relativeAdapter;
    private final List<PlatformTab> tabList = new ArrayList<>();
    private int selectedPosition = 0;
    private SearchBean currentSearchBean;
    private SearchBean defaultSearchBean;
    private String pageRoute;
    private SearchPreFragment preFragment;
    /**
     * Null until the first search; onBackPressed relies on that to know whether the results were
     * ever shown.
     */
    private SearchResultFragment resultFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected SearchRelativePresenterImpl createPresenter() {
        return new SearchRelativePresenterImpl();
    }

    @Override
    protected void initView() {
        searchInput = (EditText) findViewById(R.id.search_input);
        switchButton = (ToggleButton) findViewById(R.id.search_switch);
        relativeList = (ListView) findViewById(R.id.search_relative_list);
        relativeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, relativeWords);
        relativeList.setAdapter(relativeAdapter);
        relativeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tapped related word is searched as both keyword and description, with type 0.
                String word = relativeWords.get(position);
                searchKeyword(new SearchBean(word, word, 0));
            }
        });
        findViewById(R.id.search_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.search_do).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchInputWord();
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchInputWord();
                    return true;
                }
                return false;
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // No request is sent for empty text, or for the word searchKeyword has just put
                // into the input, so a search does not reopen the related list.
                if (TextUtils.isEmpty(text) || isSearched(text)) {
                    relativeList.setVisibility(View.GONE);
                } else {
                    // Replies may arrive after the text has changed; showRelativeWords drops them.
                    getPresenter().requestRelativeWords(getApplicationContext(), text);
                }
            }
        });
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The result lists learn of the grid/list switch by this event. isSwitchChecked
                // gives the current choice to a list created later.
                EventBus.getDefault().post(new SearchResultLayoutChangePoster(isChecked));
            }
        });
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        Goods_Search_Hot_New word = null;
        if (extras != null) {
            // The type checks let missing extras or extras of the wrong type be ignored.
            Object intentBean = extras.getSerializable("intentBean");
            if (intentBean instanceof IntentDataBean) {
                pageRoute = ((IntentDataBean) intentBean).getEventRoute();
            }
            Object from = extras.getSerializable("intent_search_data_from");
            if (from instanceof Goods_Search_Hot_New) {
                word = (Goods_Search_Hot_New) from;
            }
        }
        getPresenter().requestPlatforms(getApplicationContext());
        String fromType = getIntent().getStringExtra("INTENT_FROM_TYPE");
        // With no tab carrying the wanted platform index, including while tabList is still empty,
        // this is 0.
        selectedPosition = positionOf(fromType);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        preFragment = SearchPreFragment.newInstance();
        transaction.add(R.id.search_fragment_container, preFragment, TAG_PRE);
        // commitNow attaches the pre-search page at once, so the searchKeyword below can hide it
        // in its own transaction.
        transaction.commitNow();

        if (word != null) {
            SearchBean bean = new SearchBean(word.getName(), word.getDescribe(), word.getSearch_type());
            // assign 1 marks a word that only fills the input hint, unless the clipboard search
            // dialog sends it; any other word is searched.
            if (word.getAssign() == 1 && (fromType == null || !fromType.startsWith("intent_search_from_search_pro_dialog"))) {
                setDefaultSearch(bean);
            } else {
                searchKeyword(bean);
            }
        }
    }

    /**
     * The platform tab a search from the JD or Pinduoduo pages, or the clipboard dialog's JD or
     * Pinduoduo button, opens on.
     */
    private int positionOf(String fromType) {
        // A "_jd" suffix gives platform index 2, "_pdd" gives 1, and anything else gives 0. The
        // match is on PlatformTab.getIndex, not on position: with tab indexes [0, 2, 1], "…_pdd"
        // returns position 2.
        int platform = fromType == null ? 0 : fromType.endsWith("_jd") ? 2
                : fromType.endsWith("_pdd") ? 1 : 0;
        for (int i = 0; i < tabList.size(); i++) {
            if (tabList.get(i).getIndex() == platform) {
                return i;
            }
        }
        return 0;
    }

    private void searchInputWord() {
        String text = searchInput.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            searchKeyword(new SearchBean(text, text, 0));
        } else if (defaultSearchBean != null) {
            searchKeyword(defaultSearchBean);
        } else {
            showToast("请输入搜索内容");
        }
    }

    /**
     * Runs a search: the word goes into the input, the result page is shown and reloads for it.
     */
    public void searchKeyword(SearchBean searchBean) {
        // A null bean or one with an empty description is ignored, since the description is what
        // goes into the input.
        if (searchBean == null || TextUtils.isEmpty(searchBean.getDesc())) {
            return;
        }
        // This must be set before setText below: the text watcher then sees the searched word and
        // skips the related words request.
        currentSearchBean = searchBean;
        searchInput.setText(searchBean.getDesc());
        searchInput.setSelection(searchInput.getText().length());
        hideKeyboard();
        // The grid/list switch is visible only with results; showPrePage hides it again.
        switchButton.setVisibility(View.VISIBLE);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (resultFragment == null) {
            resultFragment = SearchResultFragment.newInstance();
            transaction.add(R.id.search_fragment_container, resultFragment, TAG_RESULT);
        } else {
            // The result lists of this screen clear themselves and load the new word when shown.
            EventBus.getDefault().post(new SearchResultFatherVisibleChangePoster(false, pageTimestamp));
            // Hide and show are committed in two separate transactions, so the fragment goes
            // hidden and then shown again even when it was already visible.
            transaction.hide(resultFragment);
            transaction.commitNow();
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.show(resultFragment);
        }
        transaction.hide(preFragment);
        transaction.commitNow();
    }

    private void showPrePage() {
        // Reached only through onBackPressed, which has already checked that resultFragment
        // exists.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(resultFragment);
        transaction.show(preFragment);
        transaction.commitNow();
        switchButton.setVisibility(View.GONE);
    }

    private void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        // Back from the results returns to the pre-search page; only a back from there leaves the
        // screen.
        if (resultFragment != null && !resultFragment.isHidden()) {
            showPrePage();
            return;
        }
        super.onBackPressed();
    }

    /**
     * The word shown as the input hint and searched when the input is left empty.
     */
    public void setDefaultSearch(SearchBean searchBean) {
        defaultSearchBean = searchBean;
        // A null bean clears the default search but leaves the old hint in place.
        if (searchBean != null) {
            searchInput.setHint(searchBean.getDesc());
        }
    }

    public SearchBean getCurrentSearchBean() {
        return currentSearchBean;
    }

    public List<PlatformTab> getTabList() {
        // This is the live list that showPlatforms refills, so callers see each update.
        return tabList;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // The selected tab is shared by both pages, so whichever page sets it, the other follows.
        this.selectedPosition = selectedPosition;
    }

    public String getPageRoute() {
        return pageRoute;
    }

    public ToggleButton getSwitchButton() {
        return switchButton;
    }

    public boolean isSwitchChecked() {
        return switchButton != null && switchButton.isChecked();
    }

    /**
     * Whether the text is the word of the current search, which searchKeyword puts into the input:
     * it asks for no related words.
     */
    private boolean isSearched(String text) {
        return currentSearchBean != null && text.equals(currentSearchBean.getDesc());
    }

    @Override
    public void showRelativeWords(String keyword, List<SearchWordRelativeBean> words) {
        // Words of a word no longer in the input, or of the word just searched, are dropped.
        if (!keyword.equals(searchInput.getText().toString().trim()) || isSearched(keyword)) {
            return;
        }
        relativeWords.clear();
        if (words != null) {
            for (SearchWordRelativeBean word : words) {
                relativeWords.add(word.getName());
            }
        }
        relativeAdapter.notifyDataSetChanged();
        relativeList.setVisibility(relativeWords.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showPlatforms(List<PlatformTab> platforms) {
        // The tabs are replaced wholesale. A null list leaves no tabs.
        tabList.clear();
        if (platforms != null) {
            tabList.addAll(platforms);
        }
    }
}
