/*
 * Lets the user pick a weather city from a grid. onCreate binds the views, reads the raw citycode
 * JSON into mAllCityList, registers a search listener and then builds MyAdapter over the full
 * list. Typing swaps the adapter's list for the cities whose name contains the text, and
 * mSerachName is shared with getView, which paints that text red in each name. Tapping a cell
 * stores that city as JSON through DataUtil and redraws the grid, and getView compares each cell
 * with the stored city to choose its background.
 */
package com.drarovia.sltodolist.AddAlarm.Weather;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.drarovia.sltodolist.AD.MyApp;
import com.drarovia.sltodolist.Activity.BaseActivity;
import com.drarovia.sltodolist.R;
import com.drarovia.sltodolist.Util.DataUtil;
import com.youyi.yyviewsdklibrary.ArrayGson;
import com.youyi.yyviewsdklibrary.View.MyEditView;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CityChoseActivity extends BaseActivity {
    TitleBarView mIdTitleBar;
    MyEditView mIdSearchView;
    GridView mIdGridview;

    /**
     * Parsed once in onCreate; each search builds a new list from it, so it stays complete for
     * when the search is cleared.
     */
    private ArrayList<CityBean> mAllCityList;
    private MyAdapter mMyAdapter;
    /**
     * Written by the text listener and read by getView; empty or null means no filtering and no
     * highlight.
     */
    private String mSerachName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_city);
        // initView must run first, because init and the search listener below use the views it
        // looks up.
        initView();
        init();
        String cityJson = readFromRaw(R.raw.citycode);
        ArrayGson arrayGson = new ArrayGson();
        mAllCityList = arrayGson.fromJsonList(cityJson, CityBean.class);

        // The listener reads mMyAdapter each time it fires, so it updates the adapter that
        // showListView creates after this registration.
        mIdSearchView.setOnTextChangeListener(new MyEditView.OnTextChangeListener() {
            @Override
            public void change(String text) {
                mSerachName = text;
                if(TextUtils.isEmpty(mSerachName)){
                    mMyAdapter.setData(mAllCityList);
                }else{
                    List<CityBean> list = new ArrayList<>();
                    for(CityBean cityBean :mAllCityList){
                        // Case-sensitive substring match that keeps the order of mAllCityList;
                        // with the text "hai", "Shanghai" is kept.
                        if(cityBean.getCityname().equals(mSerachName)||cityBean.getCityname().contains(mSerachName)){
                            list.add(cityBean);
                        }
                    }
                    mMyAdapter.setData(list);
                }
            }

            @Override
            public void onclick(String text) {

            }
        });

        showListView();
    }

    private void showListView() {
        mMyAdapter = new MyAdapter(mAllCityList);
        mIdGridview.setAdapter(mMyAdapter);
    }

    private void initView(){
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mIdSearchView = findViewById(R.id.id_search_view);
        mIdGridview = findViewById(R.id.id_gridview);
    }

    /**
     * Reads a raw resource through the application context, so it needs no Activity; on any
     * exception it prints the trace and returns null.
     */
    public static String readFromRaw(int ID) {
        String str = null;
        try (InputStream is = MyApp.getContext().getResources().openRawResource(ID))
        {
            str = readText(is);
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Appends a newline after every line, so any non-empty result ends with one; the reader uses
     * the platform default charset.
     */
    private static String readText(InputStream is) throws Exception
    {
        InputStreamReader reader = new InputStreamReader(is);
        BufferedReader bufferedReader = new BufferedReader(reader);
        StringBuffer buffer = new StringBuffer("");
        String str;
        while ((str = bufferedReader.readLine()) != null)
        {
            buffer.append(str);
            buffer.append("\n");
        }
        return buffer.toString();
    }



    private void init() {
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private class MyAdapter extends BaseAdapter{

        private List<CityBean> mList;

        public MyAdapter(List<CityBean> list){
            mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Inflates a new cell on every call and reads the saved city from DataUtil each time, so a
         * click shows up on the next redraw.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(CityChoseActivity.this, R.layout.item_city,null);
            TextView textView = view.findViewById(R.id.id_name);

            final CityBean cityBean = mList.get(position);

            String savedCityJson = DataUtil.getWeatherCity(MyApp.getContext());
            if(TextUtils.isEmpty(savedCityJson)){
                textView.setBackgroundResource(R.drawable.white5dp);
            }else {
                CityBean savedCity = new Gson().fromJson(savedCityJson,CityBean.class);
                if(savedCity!=null){
                    // Selection is matched by city name only.
                    if(savedCity.getCityname().equals(cityBean.getCityname())){
                        textView.setBackgroundResource(R.drawable.white5dp_chose);
                    }else {
                        textView.setBackgroundResource(R.drawable.white5dp);
                    }
                }else {
                    textView.setBackgroundResource(R.drawable.white5dp);
                }
            }

            String data = cityBean.getCityname();
            if(TextUtils.isEmpty(mSerachName)){
                textView.setText(data);
            }else{
                // Each occurrence of the search text is wrapped in a red font tag and parsed as
                // HTML; for "Shanghai" and "hai" the cell shows "Shang" plain and "hai" red.
                textView.setText(Html.fromHtml(data.replace(mSerachName, "<font color='#FF0000'>"+mSerachName+"</font>")));
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the whole bean as JSON, then redraws every cell so the old selection
                    // loses its marked background and this one gains it.
                    DataUtil.setWeatherCity(MyApp.getContext(),new Gson().toJson(cityBean));
                    notifyDataSetChanged();
                }
            });

            return view;
        }

        /**
         * Takes the given list as is, without copying it, and redraws; the search listener passes
         * either the full list or a filtered one.
         */
        public void setData(List<CityBean> list){
            mList = list;
            notifyDataSetChanged();
        }

    }
}
