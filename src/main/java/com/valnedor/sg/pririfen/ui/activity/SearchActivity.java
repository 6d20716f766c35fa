/*
 * Runs a search screen where the user types a keyword (at most 30 characters) and presses Enter to
 * search. refresh() clears the current results, broadcasts a start-progress event and asks the API
 * manager for a search. The API manager's results come back as the EVENT_SEARCH_RESULT broadcast,
 * which the inner receiver handles by loading the list into whichever adapter onCreate created and
 * toggling the result panel and the empty-result text. The receiver is registered in onResumeEx
 * and removed in onPauseEx, so results are only handled while the screen is in the foreground.
 * Taps on bookmark icons and article panels come through onClickEvent.
 */
package com.valnedor.sg.pririfen.ui.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.velneria.pririfen.adapter.NewsListingAdapter;
import com.velneria.pririfen.adapter.NewsListingBoxLayoutTabletAdapter;
import com.velneria.pririfen.object.ArticleObj;
import com.velneria.pririfen.util.AnalyticsManager;
import com.velneria.pririfen.util.AppLog;
import com.velneria.pririfen.util.Const;
import com.velneria.pririfen.util.Tools;
import com.valnedor.sg.pririfen.R;

public class SearchActivity extends BaseFragmentActivity
{
    
    /**
     * Carries a header row that holds the result panel and, in the tablet layout only, a footer
     * row.
     */
    ListView            listView        = null;
    /**
     * onCreate creates exactly one of adapter and tabletAdapter, and every later method tests
     * adapter != null first and otherwise uses tabletAdapter.
     */
    NewsListingAdapter  adapter         = null;
    NewsListingBoxLayoutTabletAdapter tabletAdapter = null;             

    EditText            inputText       = null;
    View                headerView      = null;
    ImageView           icon_cleartext  = null;
    ProgressBar         progressBar     = null;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_search);
            
            TextView header_text = (TextView)findViewById(R.id.header_text);
            header_text.setTypeface(Const.APPFONT);
            header_text.setText(Tools.getProcessedTamilText(getText(R.string.optionmenu_search).toString()));
            
           // The null check comes before equals, so a null DEVICETYPE, like any value other than
           // "tablet", selects the phone list adapter.
           if(Const.DEVICETYPE != null && Const.DEVICETYPE.equals("tablet"))
            {
                // The box layout is given the current orientation here and again in
                // onConfigurationChanged after rotation.
                tabletAdapter = new NewsListingBoxLayoutTabletAdapter(appEx, this,  null);
                tabletAdapter.setOrientation(getResources().getConfiguration().orientation);
            }else{
                adapter = new NewsListingAdapter("", appEx, this, null, true, false);
            }
                        
            TextView emptyText = (TextView)findViewById(R.id.empty_text);
            emptyText.setTypeface(Const.APPFONT);
            emptyText.setText(Tools.getProcessedTamilText(getText(R.string.txt_searchresultnotfound).toString()));
            
            icon_cleartext = (ImageView) findViewById(R.id.icon_cleartext);
            listView = (ListView)findViewById(R.id.list);
            listView.setDividerHeight(0);
                        
            // The header is added before setAdapter because ListView on older platform versions
            // rejects headers added after an adapter is set.
            headerView = View.inflate(this, R.layout.row_searchresults, null);
            listView.addHeaderView(headerView);
            
            // The panel stays hidden until a result broadcast brings at least one row.
            headerView.findViewById(R.id.searchresult_panel).setVisibility(View.GONE);
            
            inputText = (EditText) findViewById(R.id.searchbar_searchtext);
            EditText splFonts = (EditText) inputText;
            // splFonts is the same EditText as inputText, so this caps the search field at 30
            // characters.
            splFonts.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            
            inputText.setOnKeyListener(new View.OnKeyListener()
            {
                public boolean onKey(View v, int keyCode, KeyEvent event)
                {
                    // Acting only on ACTION_UP means one Enter press starts one search, not a
                    // second one for the key-down event. Returning false still lets the EditText
                    // handle the key.
                    if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP))
                    {
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(inputText.getWindowToken(),0);
                        refresh();
                    }
                    return false;
                }
            });

            inputText.addTextChangedListener(new TextWatcher()
            {
                public void afterTextChanged(Editable s)
                {
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after)
                {
                }

                // Shows the clear icon only while the field has text. For example, deleting the
                // last character makes the length 0 and hides it.
                public void onTextChanged(CharSequence s, int start, int before, int count)
                {
                    if(inputText.getText().length()> 0)
                    {
                        icon_cleartext.setVisibility(View.VISIBLE);
                    }else{
                        icon_cleartext.setVisibility(View.INVISIBLE);
                    }
                }
                
            });

            // Only the tablet branch gets a footer row.
            if(adapter != null){
                listView.setAdapter(adapter);
            }else{
                View footerView  = View.inflate(this, R.layout.row_footer, null);
                listView.addFooterView(footerView);
                listView.setAdapter(tabletAdapter);
            }

            findViewById(R.id.header_back).setOnClickListener(this);
            icon_cleartext.setOnClickListener(this);

            icon_cleartext.setVisibility(View.INVISIBLE);
            
            // Opens the keyboard straight away so the user can type without first tapping the
            // field.
            Tools.showVirtualKeyboard(this, inputText);
            
    };
    
    @Override
    public void onBackPressed()
    {
        finish();
    }
    @Override
    public void onClickEvent(View v)
    {
        
        switch (v.getId())
        {
        // Each bookmark icon is expected to carry its ArticleObj as the view tag, and the cast
        // depends on it.
        case R.id.icon_bookmark:
        case R.id.icon_bookmark1:
        case R.id.icon_bookmark2:
        case R.id.icon_bookmark3:
        case R.id.icon_bookmark4:
            {
                // Toggle the bookmark state of the tapped article
                ArticleObj articleObj = (ArticleObj) v.getTag();
                
                if (appEx.getAPIManager().isBookmarked(articleObj.guid))
                {
                    appEx.getAPIManager().removeFromBookmark(articleObj.guid);
                } else
                {
                    appEx.getAPIManager().addToBookmark(articleObj);
                }
                 // Redraws the rows so the tapped icon shows the new bookmark state.
                 if(adapter != null){
                     adapter.notifyDataSetChanged();
                 }else{
                     tabletAdapter.notifyDataSetChanged();
                 }
     
                // Reads the state again after the toggle. If the article was just added, a dialog
                // offers to open BookmarkActivity. If it was just removed, a short toast appears
                // instead.
                if (appEx.getAPIManager().isBookmarked(articleObj.guid))
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(getResources().getText(R.string.txt_addedtofav)).setCancelable(false).setPositiveButton(getResources().getText(R.string.btn_viewallfav), new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which)
                        {
                            Intent intent = new Intent(SearchActivity.this, BookmarkActivity.class);
                            startActivity(intent);
                        }
                    }).setNegativeButton(getResources().getText(R.string.btn_ok), new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.cancel();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                    
                }else{
                    Toast.makeText(this, R.string.txt_removefromfav, Toast.LENGTH_SHORT).show();
                }
            }
            break;
        // Tapping an article panel records a tracking event and opens the article. Event id 35 is
        // used for "current affair", 36 for "special report" and 34 for any other type.
        case R.id.panel_content:
        case R.id.panel1:
        case R.id.panel2:
        case R.id.panel3:
        case R.id.panel4:
        {
            ArticleObj articleObj = (ArticleObj) v.getTag();
            if (articleObj.type.equals("current affair")){
                AnalyticsManager.getInstance(appEx).track(35, articleObj.enCategory, articleObj.guid, articleObj.title, "");
            } else if (articleObj.type.equals("special report")) {
                AnalyticsManager.getInstance(appEx).track(36, articleObj.enCategory, articleObj.guid, articleObj.title, "");
            } else {
                AnalyticsManager.getInstance(appEx).track(34, articleObj.enCategory, articleObj.guid, articleObj.title, "");
            }
            Intent intent = new Intent(this, ArticleDetailActivity.class);
            // The whole ArticleObj travels in the intent under "DATA_ARTICLE_OBJ", so it must be
            // serializable or parcelable.
            intent.putExtra("DATA_ARTICLE_OBJ", articleObj);
            startActivity(intent);

        }
            break;
        case R.id.header_back:
            this.finish();
            break;
        // Clearing the text fires onTextChanged, which hides the clear icon again, and then the
        // keyboard reopens.
        case R.id.icon_cleartext:
            inputText.setText("");
            Tools.showVirtualKeyboard(this, inputText);
            break;
        default:
            break;
        
        }
    };

    @Override
    public void onResumeEx()
    {
        // One receiver is registered under four separate filters. The single unregisterReceiver
        // call in onPauseEx removes all four registrations.
        registerReceiver(receiver, new IntentFilter("EVENT_SEARCH_RESULT"));
        registerReceiver(receiver, new IntentFilter("EVENT_START_MAINPROGRESSBAR"));
        registerReceiver(receiver, new IntentFilter("EVENT_STOP_MAINPROGRESSBAR"));
        registerReceiver(receiver, new IntentFilter("EVENT_HTTP_EXCEPTION"));
      // Redraws the rows when the screen comes back, so they reflect any state the adapter reads
      // while binding.
      if(adapter != null){
          adapter.notifyDataSetChanged();
      }else{
          tabletAdapter.notifyDataSetChanged();
      }
        AnalyticsManager.getInstance(appEx).track(22, "", "", "", "");
    }

    @Override
    public void onDestroyEx()
    {
        // Detaches the list from its adapter when the activity is destroyed.
        listView.setAdapter(null);
        adapter = null;
    }
    

    @Override
    public void onPauseEx()
    {
        unregisterReceiver(receiver);
    }    
    
    @Override
    public void refresh()
    {
        // Resets the screen before a new search: it hides the panel, empties the adapter and hides
        // the empty text, so old results do not show while the request runs.
        headerView.findViewById(R.id.searchresult_panel).setVisibility(View.GONE);
        if(adapter != null){
            adapter.setDataSet(null);
        }else{
            tabletAdapter.setDataSet(null);
        }
        
        
        View view = findViewById(R.id.empty_text);
        view.setVisibility(View.GONE);

        Intent intent = new Intent("EVENT_START_MAINPROGRESSBAR");
        // This activity's own receiver picks up this broadcast and shows the progress bar.
        appEx.sendBroadcast(intent);

        try
        {
            // The keyword is sent as typed, with no trimming and even when it is empty. Any
            // exception from requestSearch is swallowed.
            String keyword = inputText.getText().toString();
            appEx.getAPIManager().requestSearch(keyword);
        } catch (Exception e)
        {
        }

    }
    @Override
    public String getActivityClassName(){
        return SearchActivity.class.getName();
    }
    public BroadcastReceiver  receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction = intent.getAction();
            // A result stops the progress bar, loads getSearchResultList() into the active adapter
            // and counts the rows for tracking.
            if(intentAction.equals("EVENT_SEARCH_RESULT"))
            {
                stopProgressBar();
                int numberOfRows = 0;
                try{
                    if(adapter != null){
                       adapter.setDataSet(appEx.getAPIManager().getSearchResultList());
                       numberOfRows = adapter.getCount();
                       // The panel shows only when there are results. With 0 rows the panel is
                       // hidden and updateEmptyView shows the empty text.
                       headerView.findViewById(R.id.searchresult_panel).setVisibility(adapter.getCount() == 0 ? View.GONE:View.VISIBLE);
                    }else{
                        tabletAdapter.setDataSet(appEx.getAPIManager().getSearchResultList());
                        numberOfRows = tabletAdapter.getCount();
                        headerView.findViewById(R.id.searchresult_panel).setVisibility(tabletAdapter.getCount() == 0 ? View.GONE:View.VISIBLE);
                    }

                    updateEmptyView();
                    // The tracked keyword comes from the broadcast's DATA_KEYWORD extra, not from
                    // the input field, which the user may have changed since the search.
                    String keyword = intent.getStringExtra("DATA_KEYWORD");
                    AnalyticsManager.getInstance(appEx).trackSearchResult(23, keyword, numberOfRows);
                }catch(Exception e){}

            }else if(intentAction.equals("EVENT_START_MAINPROGRESSBAR"))
            {
                startProgressBar();
                
            }else if(intentAction.equals("EVENT_STOP_MAINPROGRESSBAR"))
            {
                stopProgressBar();
            }else if(intentAction.equals("EVENT_HTTP_EXCEPTION"))
            {
                stopProgressBar();
            }
            
            
        }
    };
    
    
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        // This runs only when the activity handles the configuration change itself, so the list
        // and its adapters survive rotation without being rebuilt.
        super.onConfigurationChanged(newConfig);
        AppLog.log("onConfigurationChanged::orientation::" + getResources().getConfiguration().orientation);
         if(adapter != null){
             adapter.notifyDataSetChanged();
         }else{
             // The phone adapter just redraws, while the tablet adapter is given the new
             // orientation before it redraws.
             tabletAdapter.setOrientation(getResources().getConfiguration().orientation);
             tabletAdapter.notifyDataSetChanged();
         }
    }
    
    /**
     * The empty text is shown exactly when the active adapter has 0 items. The adapter's count
     * does not include the list's header or footer rows.
     */
    private void updateEmptyView()
    {
        if(adapter != null){
            findViewById(R.id.empty_text).setVisibility(adapter.getCount() == 0 ? View.VISIBLE:View.GONE);
        }else{
            findViewById(R.id.empty_text).setVisibility(tabletAdapter.getCount() == 0 ? View.VISIBLE :View.GONE);
        }

    }
    
    protected synchronized void startProgressBar()
    {
        // The bar is looked up lazily, and the null check after the lookup covers layouts that
        // lack R.id.mainprogress.
        if(progressBar == null)
        {
            progressBar = (ProgressBar)findViewById(R.id.mainprogress);
        }
        
        if(progressBar != null){
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    protected synchronized void stopProgressBar()
    {
        if(progressBar != null)
        {
            progressBar.setVisibility(View.INVISIBLE);
        }
        // Clearing the field makes the next startProgressBar look the view up again. Calling stop
        // before any start does nothing.
        progressBar = null;
    }


}
