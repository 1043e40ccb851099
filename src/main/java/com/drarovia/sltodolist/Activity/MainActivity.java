/*
 * Main screen of a reminder app: it loads the saved alarms from AlarmBeanSqlUtil, sorts them by
 * their next real time and binds them through the inner MyAdapter, while a side drawer holds
 * account, VIP, weather, wallpaper and help entries. onCreate wires the views and listeners once,
 * and onResume refreshes everything that can change while the screen is away: account state,
 * permission tip, wallpaper switch, cached and fresh weather, festival dates and the list itself.
 * EventBus messages keep the list current: a ChangeData event rebuilds it and a NowTime event
 * redraws the rows so their countdowns move on. showListView rebuilds the list after a clear-all,
 * after the last row is deleted and on each ChangeData event.
 */
package com.drarovia.sltodolist.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.drarovia.sltodolist.AD.ADSDK;
import com.drarovia.sltodolist.AD.MyApp;
import com.drarovia.sltodolist.AD.OnBasicListener;
import com.drarovia.sltodolist.AddAlarm.AlarmUtil;
import com.drarovia.sltodolist.AddAlarm.DaoCore.DateSDKDelay;
import com.drarovia.sltodolist.AddAlarm.DaoCore.GetDateBean;
import com.drarovia.sltodolist.AddAlarm.Enum.AlarmType;
import com.drarovia.sltodolist.AddAlarm.FloatSDK;
import com.drarovia.sltodolist.AddAlarm.LunarUtils;
import com.drarovia.sltodolist.AddAlarm.NowTime;
import com.drarovia.sltodolist.AddAlarm.Weather.CityBean;
import com.drarovia.sltodolist.AddAlarm.Weather.CityChoseActivity;
import com.drarovia.sltodolist.AddAlarm.Weather.WeathRes;
import com.drarovia.sltodolist.Bean.AlarmBean;
import com.drarovia.sltodolist.Bean.AlarmBeanSqlUtil;
import com.drarovia.sltodolist.Bean.ChangeData;
import com.drarovia.sltodolist.Bean.SaveBean;
import com.drarovia.sltodolist.Bean.SaveBeanSqlUtil;
import com.drarovia.sltodolist.Color.ColorEnum;
import com.drarovia.sltodolist.R;
import com.drarovia.sltodolist.Service.DoubleUtils;
import com.drarovia.sltodolist.Util.ActivityUtil;
import com.drarovia.sltodolist.Util.DataUtil;
import com.drarovia.sltodolist.Util.DebugUtli;
import com.drarovia.sltodolist.Util.LayoutDialogUtil;
import com.drarovia.sltodolist.Util.RandomUtil;
import com.drarovia.sltodolist.Util.TimeUtils;
import com.drarovia.sltodolist.wxapi.AboutUsActivity;
import com.drarovia.sltodolist.wxapi.DelUserActivity;
import com.drarovia.sltodolist.wxapi.HttpUtilXYPro;
import com.drarovia.sltodolist.wxapi.LoginActivity;
import com.drarovia.sltodolist.wxapi.PayVIPActivity;
import com.drarovia.sltodolist.wxapi.PhoneUtil;
import com.drarovia.sltodolist.wxapi.YYPaySDK;
import com.youyi.yypermissionlibrary.SDK.OnPerListener;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.SignEnum;
import com.youyi.yyviewsdklibrary.View.MyNameDetailView;
import com.youyi.yyviewsdklibrary.View.TitleBarView;
import com.youyi.yyviewsdklibrary.View.roundedimageview.RoundedImageView;
import com.youyi.yyviewsdklibrary.YYSDK;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener so the views registered with this in initView (tip layout, add
 * button and the two share rows) route through the single onClick switch; the drawer rows get
 * their own listeners in initSetting.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "MainActivity";
    private ListView mIdListview;
    /**
     * Replaced with a new instance on every showListView call; the NowTime handler redraws
     * whichever adapter is current at that moment.
     */
    private MyAdapter mMyAdapter;
    private TextView mIdOfftime;
    private TextView mIdUserId;
    private ImageView mIdVipYes;
    private TextView mIdBtExit;
    private TextView mIdUserName;
    private ImageView mIdUserIdCopy;
    private LinearLayout mIdUserIdLayout;
    private MyNameDetailView mIdAboutUs;
    private MyNameDetailView mIdDelUser;
    private MyNameDetailView mIdBtQuetion;
    private MyNameDetailView mIdServer;
    private MyNameDetailView mIdBtShare;
    private LinearLayout mIdLoginLayout;
    private RelativeLayout mIdVipLayout;
    private View mIdServerLine;
    private MyNameDetailView mIdLoginOut;
    private DrawerLayout mIdDrawlayout;
    private LinearLayout mIdLeft;
    private TitleBarView mIdTitleBar;
    private MyNameDetailView mIdBtUpdate;
    private FloatingActionButton mBtAddRemind;
    private LinearLayout mIdEmpty;
    private LinearLayout mIdGdtLayout;
    private RoundedImageView mImgUserLogo;
    private TextView mIdTipMsg;
    private LinearLayout mIdTipLayout;
    private LinearLayout mIdStateSetLayout;
    /**
     * Filled with every ColorEnum constant in onCreate.
     */
    private ColorEnum[] mColorEnums;
    private ScrollView mIdScrollvewi;
    private MyNameDetailView mIdDoubleLayout;
    private MyNameDetailView mIdPrivate;
    private MyNameDetailView mBtShareList;
    private MyNameDetailView mBtShareSdk;
    private MyNameDetailView mIdWeather;
    /**
     * Shared by many click handlers; each assigns a fresh Intent before starting it, so extras
     * from one screen launch never carry into the next.
     */
    private Intent mIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // initView must run after setContentView because each findViewById there looks up the
        // inflated layout, and initSetting must follow initView because it attaches listeners to
        // the views initView found.
        initView();
        initSetting();
        // EventBus throws if the same subscriber registers twice, so registration is guarded here;
        // onDestroy unregisters with the same guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Non-debug builds exit the app when YYSDK.isRightSign returns false for
        // SignEnum.drarovia; debug builds skip the check.
        if (!DebugUtli.isDebugVersion(MyApp.getContext())) {
            if (!YYSDK.getInstance().isRightSign(SignEnum.drarovia)) {
                MyApp.getInstance().exit();
            }
        }
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View clickView) {
                // The title bar's back icon opens the side drawer from the start edge instead of
                // leaving the screen.
                mIdDrawlayout.openDrawer(Gravity.START);
            }

            @Override
            public void onMenuClick(View clickView) {
                // Menu positions map to the switch below: position 0 is the clear-all entry, which
                // asks for confirmation first, and position 1 exits the app.
                String[] optionalMenu = {"清空所有", "退出系统"};
                YYSDK.getInstance().showPopup(MainActivity.this, optionalMenu, null, clickView, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String tag) {
                        switch (position) {
                            case 0:
                                LayoutDialogUtil.showSureDialog(MainActivity.this, "温馨提示",
                                        "您是否要清空所有提醒",
                                        true, true, "取消", "确定", new LayoutDialogUtil.OnResultClickListener() {

                                            @Override
                                            public void result(boolean isSure) {
                                                if (isSure) {
                                                    // Deletes every stored alarm, then showListView
                                                    // reloads the now empty table so the empty view
                                                    // becomes visible.
                                                    AlarmBeanSqlUtil.getInstance().delAll();
                                                    showListView();
                                                }
                                            }
                                        });
                                break;

                            case 1:
                                MyApp.getInstance().exit();
                                break;
                        }
                    }
                });
            }

            @Override
            public void onTitleClick(View clickView) {

            }
        });
        mColorEnums = ColorEnum.values();

        mIdDoubleLayout.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {

            @Override
            public void onItemClick(View view) {

            }

            @Override
            public void onChecked(boolean isChecked) {
                // The wallpaper switch cannot be turned on without the permission checked by
                // YYPerUtils.hasOp. The switch is forced back off so the UI does not show a state
                // that never started.
                if (isChecked && !YYPerUtils.hasOp()) {
                    YYPerUtils.openOp();
                    mIdDoubleLayout.setChecked(false);
                    return;
                }
                // The first activation shows a tip dialog; accepting stores the flag through
                // setShowTip so later toggles go straight to openWall, and declining turns the
                // switch back off.
                if (isChecked) {
                    if (DoubleUtils.getShowTip(MyApp.getContext())) {
                        openWall();
                    } else {
                        DoubleUtils.shwoTip(MainActivity.this, new DoubleUtils.OnResultClickListener() {
                            @Override
                            public void result(boolean isSure) {
                                if (isSure) {
                                    DoubleUtils.setShowTip(MyApp.getContext(), true);
                                    //开启壁纸
                                    openWall();
                                } else {
                                    mIdDoubleLayout.setChecked(false);
                                }
                            }
                        });
                    }
                } else {
                    // Turning the switch off clears the saved wallpaper setting and then stops
                    // DoubleUtils.
                    DoubleUtils.setSaveBitmap(MyApp.getContext(), "");
                    DoubleUtils.getInstance().stop();
                }

            }
        });

        // Asks the application object to check alarms once the screen is set up.
        MyApp.getInstance().checkAlarm();

    }

    /**
     * Shares a fixed download link as plain text through the system chooser, whose title comes
     * from R.string.share_to.
     */
    private void shareapk() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        String str = "http://download.example/app";
        shareIntent.putExtra(Intent.EXTRA_TEXT, str);
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_to)));
    }

    /**
     * Reads versionName from the package manager for this package; any exception is printed and an
     * empty string is returned instead.
     */
    private String getVersion() {
        try {
            String pkName = this.getPackageName();
            return this.getPackageManager().getPackageInfo(
                    pkName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // With ADSDK.mIsGDT set, the drawer shows the ad layout and hides the login, logout and
        // delete-user rows, and no user data is fetched; otherwise the account rows are shown and
        // getUserData refreshes them.
        if (ADSDK.mIsGDT) {
            mIdGdtLayout.setVisibility(View.VISIBLE);
            mIdLoginLayout.setVisibility(View.GONE);
            mIdLoginOut.setVisibility(View.GONE);
            mIdDelUser.setVisibility(View.GONE);
        } else {
            mIdGdtLayout.setVisibility(View.GONE);
            mIdLoginLayout.setVisibility(View.VISIBLE);
            mIdLoginOut.setVisibility(View.VISIBLE);
            mIdDelUser.setVisibility(View.VISIBLE);
            getUserData();
        }
        // The tip bar stays visible while YYPerUtils.hasOp is false; tapping it calls openOp
        // through onClick, and the next onResume hides it once the check passes.
        if (YYPerUtils.hasOp()) {
            mIdTipLayout.setVisibility(View.GONE);
        } else {
            mIdTipLayout.setVisibility(View.VISIBLE);
        }
        // The switch is synced with the real running state on each resume, so a wallpaper stopped
        // elsewhere shows as off here.
        mIdDoubleLayout.setChecked(DoubleUtils.getInstance().isRunning(MainActivity.this, getPackageName()));
        // The cached weather text is shown at once; getWeatherData then requests fresh data and
        // overwrites it when the response arrives.
        mIdWeather.setDetail(DataUtil.getWeatherValue(MyApp.getContext()));
        getWeatherData();
        // Festival dates are written to the save table before the alarm list is rebuilt.
        updateFestList();
        showListView();
    }

    private void updateFestList() {
        // All three lists come from DateSDKDelay instances obtained with the same arguments, and
        // each is stored under AlarmType.Day by updaDate.
        List<GetDateBean> newDayList = DateSDKDelay.getInstance(MyApp.getContext(), 365).getNewDayList();
        List<GetDateBean> oldeDayList = DateSDKDelay.getInstance(MyApp.getContext(), 365).getOldeDayList();
        List<GetDateBean> day24List = DateSDKDelay.getInstance(MyApp.getContext(), 365).getDay24List();
        updaDate(AlarmType.Day, newDayList);
        updaDate(AlarmType.Day, oldeDayList);
        updaDate(AlarmType.Day, day24List);
    }

    /**
     * Upserts each date by name: a SaveBean found under the name gets the new date and time and is
     * passed back to add; otherwise a new SaveBean is built with the name as both id and title.
     * The eleventh constructor argument is the current row count, so with 5 rows stored the first
     * new entry gets 5 and the next gets 6.
     */
    private void updaDate(AlarmType alarmType, List<GetDateBean> list) {
        for (GetDateBean dateBean : list) {
            SaveBean saveBean = SaveBeanSqlUtil.getInstance().searchByID(dateBean.getName());
            if (saveBean != null) {
                saveBean.setDate(dateBean.getDate());
                saveBean.setTime(dateBean.getTime());
                // The existing row is handed back to add after its date and time change, so a
                // re-run refreshes dates without creating duplicates by name.
                SaveBeanSqlUtil.getInstance().add(saveBean);
            } else {
                SaveBean saveBean1 = new SaveBean(null, dateBean.getName(), dateBean.getName(), alarmType.toString(), dateBean.getDetail(),
                        dateBean.getDate(), dateBean.getTime(), false, false, "", SaveBeanSqlUtil.getInstance().searchAll().size(),
                        false, true, null, false);
                SaveBeanSqlUtil.getInstance().add(saveBean1);
            }
        }
    }


    /**
     * 初始化控件
     */
    private void initView() {
        // Looks up every view once; later methods read these fields and assume they are non-null.
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mIdTipMsg = findViewById(R.id.id_tip_msg);
        mIdTipLayout = findViewById(R.id.id_tip_layout);
        mIdStateSetLayout = findViewById(R.id.id_state_set_layout);
        mIdLeft = findViewById(R.id.id_left);
        mIdDrawlayout = findViewById(R.id.id_drawlayout);
        mIdTipLayout.setOnClickListener(this);
        mIdDoubleLayout = findViewById(R.id.id_double_layout);
        mIdEmpty = findViewById(R.id.id_empty);
        //列表相关
        mIdListview = findViewById(R.id.id_listview);
        // The add button and the share rows are handled in onClick; most drawer rows get listeners
        // in initSetting instead.
        mBtAddRemind = findViewById(R.id.bt_add_remind);
        mBtAddRemind.setOnClickListener(this);


        mIdGdtLayout = findViewById(R.id.id_gdt_layout);
        mImgUserLogo = findViewById(R.id.img_user_logo);
        mIdUserName = findViewById(R.id.id_user_name);
        mIdUserId = findViewById(R.id.id_user_id);
        mIdUserIdCopy = findViewById(R.id.id_user_id_copy);
        mIdUserIdLayout = findViewById(R.id.id_user_id_layout);
        mIdOfftime = findViewById(R.id.id_offtime);
        mIdVipYes = findViewById(R.id.id_vip_yes);
        mIdLoginLayout = findViewById(R.id.id_login_layout);
        mIdVipLayout = findViewById(R.id.id_vip_layout);
        //关于信息相关
        mIdBtQuetion = findViewById(R.id.id_bt_quetion);
        // Drawer rows for help, update, share, agreements, about, weather, account deletion,
        // logout and exit.
        mIdBtUpdate = findViewById(R.id.id_bt_update);
        mIdBtShare = findViewById(R.id.id_bt_share);
        mIdServer = findViewById(R.id.id_server);
        mIdServerLine = findViewById(R.id.id_server_line);
        mIdPrivate = findViewById(R.id.id_private);
        mIdAboutUs = findViewById(R.id.id_about_us);
        mIdWeather = findViewById(R.id.id_weather);
        mIdDelUser = findViewById(R.id.id_del_user);
        mIdLoginOut = findViewById(R.id.id_login_out);
        mIdBtExit = findViewById(R.id.id_bt_exit);
        mIdScrollvewi = findViewById(R.id.id_scrollvewi);

        mBtShareList = findViewById(R.id.bt_share_list);
        mBtShareSdk = findViewById(R.id.bt_share_sdk);
        mBtShareList.setOnClickListener(this);
        mBtShareSdk.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        // Branches on the clicked view's id; only views registered with this reach here.
        switch (view.getId()) {
            case R.id.bt_add_remind:
                // Adding a reminder needs a network connection; without one a warning toast is
                // shown and nothing opens.
                if (!ADSDK.getInstance().isNetworkConnected(MyApp.getContext())) {
                    ToastUtil.warning("请先打开网络");
                    return;
                }
                // Non-VIP users are capped at six reminders: with 6 or more alarms stored,
                // checkVIP shows the upgrade prompt and the type chooser does not open.
                if (AlarmBeanSqlUtil.getInstance().searchAll().size() >= 6) {
                    if (!YYPaySDK.getVip(MyApp.getContext())) {
                        YYPaySDK.checkVIP(this,"普通用户最多只能添加6个提醒！");
                        return;
                    }
                }
                // In GDT mode the chooser opens directly with no VIP or ad step.
                if (ADSDK.mIsGDT) {
                    mIntent = new Intent(MainActivity.this, ChoseTypeActivity.class);
                    startActivity(mIntent);
                } else {
                    if (YYPaySDK.getVip(MyApp.getContext())) {
                        mIntent = new Intent(MainActivity.this, ChoseTypeActivity.class);
                        startActivity(mIntent);
                    } else {
                        // For non-VIP users a random number from RandomUtil.getRandomNum(1, 6)
                        // decides the path: only a draw of 3 shows an ad first, every other draw
                        // opens the chooser straight away.
                        int randomNum = RandomUtil.getRandomNum(1, 6);
                        if (randomNum == 3) {
                            ADSDK.getInstance().showAD(this, false, new ADSDK.OnADFinishListener() {
                                // The chooser opens when the ad finishes whatever ispass reports,
                                // so a failed ad still lets the user continue.
                                @Override
                                public void result(boolean ispass) {
                                    mIntent = new Intent(MainActivity.this, ChoseTypeActivity.class);
                                    startActivity(mIntent);
                                }
                            });
                        } else {
                            mIntent = new Intent(MainActivity.this, ChoseTypeActivity.class);
                            startActivity(mIntent);
                        }
                    }
                }
                break;

            case R.id.bt_share_list:
                YYSDK.getInstance().jumpShareList(this);
                break;
            case R.id.bt_share_sdk:
                YYSDK.getInstance().jumpShareSDK(this);
                break;


            case R.id.id_tip_layout:
                // Opens the permission page for the check done by YYPerUtils.hasOp.
                YYPerUtils.openOp();
                break;


            // Agreement pages load in WebViewActivity with a title extra and a URL built from
            // ADSDK.HOST.
            case R.id.id_private:
                mIntent = new Intent(MainActivity.this, WebViewActivity.class);
                mIntent.putExtra("title", "《隐私政策》");
                mIntent.putExtra("url", ADSDK.HOST + "/private.html");
                startActivity(mIntent);
                break;
            case R.id.id_server:
                mIntent = new Intent(MainActivity.this, WebViewActivity.class);
                mIntent.putExtra("title", "《服务协议》");
                mIntent.putExtra("url", ADSDK.HOST + "/server.html");
                startActivity(mIntent);
                break;
            case R.id.id_bt_exit:
                LayoutDialogUtil.showSureDialog(this, "温馨提示", "您是否要退出APP?",
                        true, true, "取消", "确定", new LayoutDialogUtil.OnResultClickListener() {

                            @Override
                            public void result(boolean isSure) {
                                if (isSure) {
                                    MyApp.getInstance().exit();
                                }
                            }
                        });
                break;
            case R.id.id_bt_quetion:
                sendMail();
                break;
            case R.id.id_bt_update:
                // Opens the app's store page through a market URI; if no app handles it,
                // startActivity throws and the exception is only printed.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * Runs only when a city has been saved. The result is stored as "city weather temperature°C",
     * for example "Cityname 晴 25°C", and shown in the drawer's weather row.
     */
    private void getWeatherData() {
        // The chosen city is stored as JSON and parsed back into a CityBean; when nothing is
        // stored, no request is made.
        String weatherCity = DataUtil.getWeatherCity(MyApp.getContext());
        if (!TextUtils.isEmpty(weatherCity)) {
            final CityBean cityBean = new Gson().fromJson(weatherCity, CityBean.class);
            // The city's adcode is sent as the city parameter of the weather request.
            String weatherUrl = "https://restapi.amap.com/v3/weather/weatherInfo?city=" + cityBean.getAdcode() + "&key="
                    + "YOUR_AMAP_KEY";
            Log.d(TAG, "天气请求：" + cityBean.getAdcode());
            // The request runs asynchronously, so onResume returns before the weather text
            // changes.
            OkHttpUtils.get().url(weatherUrl).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    ToastUtil.err("天气请求异常！");
                }

                @Override
                public void onResponse(String response) {
                    try {
                        Log.d("WeatherFragment0000", "天气请求成功：" + response);
                        WeathRes weathRes = new Gson().fromJson(response, WeathRes.class);
                        List<WeathRes.LivesBean> lives = weathRes.getLives();
                        // Only the first live entry is used; an empty lives list or a null body
                        // throws inside the try and ends in the parse-error toast.
                        WeathRes.LivesBean livesBean = lives.get(0);
                        String temperature = livesBean.getTemperature();
                        String weather = livesBean.getWeather();
                        // The formatted text is stored first and then read back for display, so
                        // the next onResume can show it before any request finishes.
                        DataUtil.setWeatherValue(MyApp.getContext(), cityBean.getCityname() + " " + weather + " " + temperature + "°C");
                        mIdWeather.setDetail(DataUtil.getWeatherValue(MyApp.getContext()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.err("天气数据解析异常！");
                    }
                }
            });

        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters with the same guard as in onCreate, so the handlers below stop receiving
        // events once the activity is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Runs on the main thread; reloads and re-sorts the list from the database after a data
     * change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeData changeData) {
        showListView();
    }

    /**
     * Runs on the main thread; redraws the current rows without reloading, so countdown texts
     * computed in getView move on with the clock.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NowTime nowTime) {
        mMyAdapter.notifyDataSetChanged();
    }

    /**
     * 显示列表数据
     */
    private void showListView() {
        // Reads every stored alarm, sorts it soonest first and swaps in a new adapter; the empty
        // view is shown only when the table has no rows.
        List<AlarmBean> alarmBeanList = AlarmBeanSqlUtil.getInstance().searchAll();
        Log.d(TAG, "alarmBeanList.size():" + alarmBeanList.size());
        // Sorting happens in place on the list that the new adapter keeps, so row positions follow
        // the sorted order.
        sortByRealTime(alarmBeanList, false);
        if (alarmBeanList.size() > 0) {
            mIdEmpty.setVisibility(View.GONE);
        } else {
            mIdEmpty.setVisibility(View.VISIBLE);
        }
        // A new adapter is built on each call rather than updating the old one, which drops any
        // row state held by the previous one.
        mMyAdapter = new MyAdapter(alarmBeanList);
        mIdListview.setAdapter(mMyAdapter);
    }

    /**
     * Sorts in place by getRealTime: with isDesc false the earliest time comes first, with true
     * the latest. Long.compare is used so large millisecond values compare correctly without
     * subtraction overflowing an int.
     */
    public void sortByRealTime(List<AlarmBean> objectList, final boolean isDesc) {
        Collections.sort(objectList, new Comparator<AlarmBean>() {
            @Override
            public int compare(AlarmBean obj1, AlarmBean obj2) {
                if (isDesc) {
                    return Long.compare(getRealTime(obj2), getRealTime(obj1));
                } else {
                    return Long.compare(getRealTime(obj1), getRealTime(obj2));
                }
            }
        });
    }

    /**
     * 获取纪念日实际阳历日期时间
     */
    private long getRealTime(AlarmBean alarmBean) {
        // Maps each alarm to a single millisecond value used only for sorting, chosen by its
        // AlarmType.
        AlarmType alarmType = AlarmUtil.getAlarmType(alarmBean.getAlarmType());
        switch (alarmType) {
            case Day:
            case Dao:
            case OffTime:
                // Day, Dao and OffTime alarms sort by their stored date combined with their stored
                // time.
                return TimeUtils.getDaoTimeLong(alarmBean.getAlarmDate(), alarmBean.getAlarmTime());
            case DaKa:
                // DaKa alarms repeat daily, so their stored time is combined with today's date
                // rather than a stored date.
                return TimeUtils.getDaoTimeLong(TimeUtils.getToday(), alarmBean.getAlarmTime());
            // Birthdays are rebuilt for the current year from month and day: month 3 and day 7
            // become the current year followed by 03月07日. That string is parsed,
            // getDayTimeStringBirthdayNum gives the days left, and the result is now plus daysLeft
            // times TimeUtils.DAY, so it keeps the current time of day.
            case BirthDay:
                int birthDayMonth = alarmBean.getBirthDayMonth();
                int birthDayDay = alarmBean.getBirthDayDay();
                String birthdayDate = "";
                int year = Calendar.getInstance().get(Calendar.YEAR);
                if (alarmBean.getOldDay()) {
                    // Lunar birthdays are converted to a solar year, month and day for the current
                    // year before formatting.
                    int[] ints = LunarUtils.lunarToSolar(year, birthDayMonth, birthDayDay);
                    birthdayDate = String.format("%d年%02d月%02d日", ints[0], ints[1], ints[2]);
                } else {
                    birthdayDate = String.format("%d年%02d月%02d日", year, birthDayMonth, birthDayDay);
                }
                long nextBirthday = TimeUtils.parseBirthdayTime(birthdayDate);
                long daysLeft = TimeUtils.getDayTimeStringBirthdayNum(nextBirthday);
                long currentTimeMillis = System.currentTimeMillis();
                currentTimeMillis += daysLeft * TimeUtils.DAY;
                return currentTimeMillis;

        }
        // Any other type returns 0, so in ascending order it sorts ahead of every alarm with a
        // positive time.
        return 0;
    }

    /**
     * 初始化设置样式
     */
    private void initSetting() {
        // The VIP row opens the payment screen only when checkLogin returns false; otherwise
        // checkLogin's own handling applies.
        mIdVipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!YYPaySDK.getInstance().checkLogin(MainActivity.this)) {
                    ActivityUtil.skipActivity(MainActivity.this, PayVIPActivity.class);
                }
            }
        });
        // The login row only calls checkLogin; its return value is not used here.
        mIdLoginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YYPaySDK.getInstance().checkLogin(MainActivity.this);
            }
        });
        // The update row shows the current version from PhoneUtil.getVersion next to its label.
        mIdBtUpdate.setDetail("当前版本" + PhoneUtil.getVersion());
        mIdBtExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApp.getInstance().exit();
            }
        });

        // Copies the same PhoneUtil.getIMEI value that freshView shows as the user ID, then
        // confirms with a toast.
        mIdUserIdCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCopyText(MyApp.getContext(), PhoneUtil.getIMEI(MyApp.getContext()));
                ToastUtil.success("ID复制成功！");
            }
        });
        mIdDelUser.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View view) {
                ActivityUtil.skipActivity(MainActivity.this, DelUserActivity.class);
            }

            @Override
            public void onChecked(boolean isChecked) {

            }
        });
        mIdWeather.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View view) {
                ActivityUtil.skipActivity(MainActivity.this, CityChoseActivity.class);
            }

            @Override
            public void onChecked(boolean isChecked) {

            }
        });
        mIdAboutUs.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View view) {
                ActivityUtil.skipActivity(MainActivity.this, AboutUsActivity.class);
            }

            @Override
            public void onChecked(boolean isChecked) {

            }
        });
        // Logout asks for confirmation, then calls loginOut and freshView so the drawer switches
        // to its logged-out state right away.
        mIdLoginOut.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View view) {
                LayoutDialogUtil.showSureDialog(MainActivity.this, "温馨提示",
                        "您是否要退出登录么？", true, true, "取消", "确定", new LayoutDialogUtil.OnResultClickListener() {

                            @Override
                            public void result(boolean isSure) {
                                if (isSure) {
                                    YYPaySDK.getInstance().loginOut();
                                    freshView();
                                }
                            }
                        });
            }

            @Override
            public void onChecked(boolean isChecked) {

            }
        });
        mIdServer.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View view) {
                mIntent = new Intent(MainActivity.this, WebViewActivity.class);
                mIntent.putExtra("title", "《服务协议》");
                mIntent.putExtra("url", ADSDK.HOST + "/server.html");
                startActivity(mIntent);
            }

            @Override
            public void onChecked(boolean isChecked) {

            }
        });
        mIdPrivate.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View view) {
                mIntent = new Intent(MainActivity.this, WebViewActivity.class);
                mIntent.putExtra("title", "《隐私政策》");
                mIntent.putExtra("url", ADSDK.HOST + "/private.html");
                startActivity(mIntent);
            }

            @Override
            public void onChecked(boolean isChecked) {

            }
        });

        // The update row goes through openByMarket, which uses the same market URI and flags as
        // the update case in onClick.
        mIdBtUpdate.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View view) {
                openByMarket(MainActivity.this, getPackageName());
            }

            @Override
            public void onChecked(boolean isChecked) {

            }
        });
        mIdBtQuetion.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View view) {
                sendMail();
            }

            @Override
            public void onChecked(boolean isChecked) {

            }
        });
        // The share row uses ShareApk, which builds the link from the package name.
        mIdBtShare.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View view) {
                ShareApk();
            }

            @Override
            public void onChecked(boolean isChecked) {

            }
        });
    }


    /**
     * 获取用户数据
     */
    private void getUserData() {
        // With no network, or no session ID stored, the drawer is drawn from local state only; a
        // request is made only when both a network and a session exist.
        if (!isNetworkConnected(MyApp.getContext())) {
            freshView();
            return;
        }
        if (TextUtils.isEmpty(YYPaySDK.getSessionID(MyApp.getContext()))) {
            freshView();
        } else {
            findUserBean();
        }
    }


    /**
     * 判断网络是否可用
     */
    public boolean isNetworkConnected(Context context) {
        // Returns false for a null context or when no active network exists; otherwise it reports
        // whether the active network is available.
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeInfo = cm.getActiveNetworkInfo();
            if (activeInfo != null) {
                return activeInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * 请求用户信息
     */
    void findUserBean() {
        // The drawer is drawn once from cached state before the request and again when the result
        // callback fires, whether it succeeded or not.
        freshView();
        HttpUtilXYPro.getInstance().findUserBean(new OnBasicListener() {
            @Override
            public void result(boolean isSuccess, String errorMessage) {
                freshView();
            }
        }, new HttpUtilXYPro.OnOffLine() {
            @Override
            public void result(boolean isOffLine) {
                // When the server reports the session offline, the drawer is refreshed and a
                // dialog forces a choice: re-login or exit.
                if (isOffLine) {
                    freshView();
                    YYPaySDK.getInstance().showSureDialog(MainActivity.this, true, "温馨提示", "您的登录信息已过期，请重新登录！",
                            true, true, "退出系统", "重新登录", new YYPaySDK.OnResultClickListener() {
                                @Override
                                public void result(boolean isSure) {
                                    if (isSure) {
                                        Intent intent = new Intent(MyApp.getContext(), LoginActivity.class);
                                        // FLAG_ACTIVITY_NEW_TASK is set because the login screen
                                        // is started from the application context, not from an
                                        // activity.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        MyApp.getContext().startActivity(intent);
                                    } else {
                                        MyApp.getInstance().exit();
                                    }
                                }
                            });
                }

            }
        });

    }

    /**
     * 刷新页面
     */
    private void freshView() {

        try {
            // An empty session ID means logged out: the ID row, VIP badge, VIP row, logout and
            // delete-user rows are hidden and a login prompt is shown. Any exception in this
            // method is printed and the views stay as they were.
            if (TextUtils.isEmpty(YYPaySDK.getSessionID(MyApp.getContext()))) {
                mIdUserIdLayout.setVisibility(View.GONE);
                mIdOfftime.setVisibility(View.VISIBLE);
                mIdUserName.setText("登录账号");
                Glide.with(this).load(R.drawable.http_login_bg).into(mImgUserLogo);
                mIdOfftime.setText("登录账号，畅享专属权益");
                mIdVipYes.setVisibility(View.GONE);
                mIdVipLayout.setVisibility(View.GONE);
                mIdLoginOut.setVisibility(View.GONE);
                mIdDelUser.setVisibility(View.GONE);
            } else {
                mIdUserIdLayout.setVisibility(View.VISIBLE);
                String openId = PhoneUtil.getIMEI(MyApp.getContext());
                mIdUserId.setText(openId);
                // The name and avatar come from the saved login profile when getLoginByWx is true;
                // otherwise the device brand and model and the app icon are used.
                if (YYPaySDK.getLoginByWx(MyApp.getContext())) {
                    mIdLoginOut.setVisibility(View.VISIBLE);
                    mIdDelUser.setVisibility(View.VISIBLE);
                    mIdUserName.setText(YYPaySDK.getWxNickName(MyApp.getContext()));
                    Glide.with(this).load(YYPaySDK.getWxImg(MyApp.getContext())).into(mImgUserLogo);
                } else {
                    mIdLoginOut.setVisibility(View.VISIBLE);
                    mIdDelUser.setVisibility(View.VISIBLE);
                    // Brand and model are joined with a carriage return between them.
                    mIdUserName.setText(PhoneUtil.getBrand() + "\r" + PhoneUtil.getModel());
                    Glide.with(this).load(R.drawable.icon).into(mImgUserLogo);
                }

                // For VIP users the expiry line is hidden in GDT mode and shown otherwise, and the
                // buy-VIP row is hidden; non-VIP users see their plain status and the buy-VIP row.
                if (YYPaySDK.getVip(MyApp.getContext())) {
                    mIdOfftime.setVisibility(View.VISIBLE);
                    if (ADSDK.mIsGDT) {
                        mIdOfftime.setVisibility(View.GONE);
                    } else {
                        mIdOfftime.setVisibility(View.VISIBLE);
                    }
                    String offTime = YYPaySDK.getOffTime(MyApp.getContext());
                    // An expiry string starting with "21" is shown as a permanent membership; any
                    // other string is shown as returned by getOffTime.
                    if (offTime.startsWith("21")) {
                        mIdOfftime.setText("到期时间：永久会员");
                    } else {
                        mIdOfftime.setText("到期时间：" + offTime);
                    }
                    mIdVipYes.setVisibility(View.VISIBLE);
                    mIdVipLayout.setVisibility(View.GONE);
                } else {
                    mIdOfftime.setVisibility(View.VISIBLE);
                    mIdOfftime.setText("普通用户");
                    mIdVipYes.setVisibility(View.GONE);
                    mIdVipLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开App的详情
     */
    public void openByMarket(Context context, String packageName) {
        // Opens the given package's store page; a missing handler makes startActivity throw, which
        // is caught and printed.
        try {
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void sendMail() {
        try {
            // ACTION_SENDTO with a mailto URI limits the chooser to mail apps. The body lists
            // brand, model, Android version and the device ID, and the subject adds the app
            // version; when no app can handle it, a warning toast is shown.
            String to = "feedback@mail.example";
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            StringBuilder builder = new StringBuilder();
            builder.append(getString(R.string.pbb)).append(PhoneUtil.getBrand())
                    .append("\n").append(getString(R.string.pdn)).append(PhoneUtil.getModel())
                    .append("\n【手机版本】").append(": Android").append(PhoneUtil.getSystemVersion())
                    .append("\n【用户信息】").append(":").append(PhoneUtil.getIMEI(MyApp.getContext()))
                    .append("\n").append(getString(R.string.qsn));
            intent.setData(Uri.parse("mailto:" + to));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.bmd) + PhoneUtil.getVersion());
            intent.putExtra(Intent.EXTRA_TEXT, builder.toString());
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.warning("当前手机不支持发送邮件！");
            e.printStackTrace();
        }
    }

    /**
     * 分享的代码
     */
    private void ShareApk() {
        // Shares a store detail link built from the package name as plain text through the system
        // chooser.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        String str = "https://sj.qq.com/myapp/detail.htm?apkName=" + getPackageName();
        shareIntent.putExtra(Intent.EXTRA_TEXT, str);
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, "分享到"));
    }

    /**
     * 复制文字
     */
    public void setCopyText(Context context, String textTocopy) {
        try {
            // Puts the text on the clipboard as plain text labelled "Label"; any failure is
            // printed and not reported to the user.
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", textTocopy);
            cmb.setPrimaryClip(mClipData);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 点击开启壁纸
     */
    private void openWall() {
        // Two permissions are requested in sequence, and DoubleUtils opens only when both are
        // granted; a denial at either step turns the switch back off and shows a warning, so the
        // switch never stays on without the permissions.
        YYPerUtils.image(MainActivity.this, "设置壁纸需要申请读取壁纸共享图片权限哦", new OnPerListener() {
            @Override
            public void result(boolean isPass, String message) {
                if (isPass) {
                    YYPerUtils.sdThree(MainActivity.this, "本地存储权限申请目的：\n读取本地壁纸文件、文件分享、文件保存", new OnPerListener() {
                        @Override
                        public void result(boolean isPass, String message) {
                            if (isPass) {
                                DoubleUtils.getInstance().open(MainActivity.this);
                            } else {
                                mIdDoubleLayout.setChecked(false);
                                ToastUtil.warning("缺少必要权限！'");
                            }
                        }
                    });
                } else {
                    mIdDoubleLayout.setChecked(false);
                    ToastUtil.warning("软件需要申请存储权限才可以正常运行哦！'");
                }
            }
        });

    }

    /**
     * 适配器
     */
    private class MyAdapter extends BaseAdapter {

        /**
         * Holds the same list object that showListView sorted, so removing a row here also changes
         * that list.
         */
        private List<AlarmBean> mList;

        public MyAdapter(List<AlarmBean> alarmBeanList) {
            super();
            mList = alarmBeanList;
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
         * Inflates a fresh row on each call and ignores convertView, so each row's listeners are
         * attached to a new view and never fire for an old alarm.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            //初始化布局
            View v = View.inflate(MainActivity.this, R.layout.item_alarm, null);
            //1、获取控件
            TextView mIdDate = v.findViewById(R.id.id_date);
            TextView mIdWeek = v.findViewById(R.id.id_week);
            TextView mIdName = v.findViewById(R.id.id_name);
            TextView mIdTime = v.findViewById(R.id.id_time);
            RoundedImageView mIdImg = v.findViewById(R.id.id_img);
            SwitchCompat mIdSwitch = v.findViewById(R.id.id_switch);
            TextView mTvDao = v.findViewById(R.id.tv_dao);
            // Date and weekday come from the stored alarm date; the DaKa and BirthDay cases below
            // overwrite them with today's and the computed next dates.
            final AlarmBean alarmBean = mList.get(position);
            String alarmImg = alarmBean.getAlarmImg();
            final AlarmType alarmType = AlarmUtil.getAlarmType(alarmBean.getAlarmType());

            mIdDate.setText(alarmBean.getAlarmDate());
            mIdWeek.setText(TimeUtils.getWeekByTime(TimeUtils.parseBirthdayTime(alarmBean.getAlarmDate())));
            // A custom image is loaded when the alarm has one; otherwise the default image of its
            // AlarmType is used.
            if (!TextUtils.isEmpty(alarmImg)) {
                Glide.with(MyApp.getContext()).load(alarmImg).into(mIdImg);
            } else {
                Glide.with(MyApp.getContext()).load(alarmType.getImg()).into(mIdImg);
            }

            mIdName.setText(alarmBean.getAlarmName());
            // Each type sets its own countdown text in tv_dao and its own label in id_time; types
            // without a case keep only the date, name and image.
            switch (alarmType) {
                case Dao:
                    mTvDao.setText(TimeUtils.getDaoTimeString(alarmBean.getAlarmDate(), alarmBean.getAlarmTime()));
                    mIdTime.setText("时间：   " + alarmBean.getAlarmTime());
                    break;

                case Day:
                    mTvDao.setText(TimeUtils.getDayTimeString(alarmBean.getAlarmDate()));
                    mIdTime.setText("日期：" + alarmBean.getAlarmDate());
                    break;

                case OffTime:
                    mTvDao.setText(TimeUtils.getDayTimeString(alarmBean.getAlarmDate()) + "后过期");
                    mIdTime.setText("过期日期：" + alarmBean.getAlarmDate());
                    break;

                // DaKa rows always show today's date and weekday, with a countdown to the stored
                // time.
                case DaKa:
                    final String todayWeek = TimeUtils.getWeek();
                    mIdDate.setText(TimeUtils.getToday());
                    mIdWeek.setText(todayWeek);
                    mTvDao.setText(TimeUtils.getWrokTimeString(alarmBean.getAlarmTime()) + "后打卡");
                    mIdTime.setText("时间：" + alarmBean.getAlarmTime());
                    break;

                // Uses the same next-birthday steps as getRealTime, so the date shown matches the
                // order the list was sorted in.
                case BirthDay:
                    int birthDayMonth = alarmBean.getBirthDayMonth();
                    int birthDayDay = alarmBean.getBirthDayDay();
                    String birthdayDate = "";
                    int year = Calendar.getInstance().get(Calendar.YEAR);
                    if (alarmBean.getOldDay()) {
                        String dateOld = TimeUtils.getDateOld(birthDayMonth, birthDayDay);
                        mIdTime.setText("农历生日：" + dateOld);
                        int[] ints = LunarUtils.lunarToSolar(year, birthDayMonth, birthDayDay);
                        birthdayDate = String.format("%d年%02d月%02d日", ints[0], ints[1], ints[2]);
                    } else {
                        String format2 = String.format("%02d月%02d日", birthDayMonth, birthDayDay);
                        mIdTime.setText("公历生日：" + format2);
                        birthdayDate = String.format("%d年%02d月%02d日", year, birthDayMonth, birthDayDay);
                    }
                    long nextBirthday = TimeUtils.parseBirthdayTime(birthdayDate);
                    mTvDao.setText(TimeUtils.getDayTimeStringBirthday(nextBirthday) + "后生日");
                    long daysLeft = TimeUtils.getDayTimeStringBirthdayNum(nextBirthday);
                    long currentTimeMillis = System.currentTimeMillis();
                    currentTimeMillis += daysLeft * TimeUtils.DAY;
                    mIdDate.setText(TimeUtils.pastDateDay(currentTimeMillis));
                    mIdWeek.setText(TimeUtils.getWeekByTime(currentTimeMillis));
                    break;

            }

            // The state is set before the listener is attached, so binding a row never writes back
            // to the database; only a user toggle saves the new enable flag.
            mIdSwitch.setChecked(alarmBean.getEnable());
            mIdSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                    alarmBean.setEnable(isCheck);
                    AlarmBeanSqlUtil.getInstance().add(alarmBean);
                }
            });

            // A tap opens the screen class of the alarm's type and passes the alarm ID so that
            // screen can load the alarm.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MainActivity.this, alarmType.getCls());
                    intent.putExtra("alarmID", alarmBean.getAlarmID());
                    startActivity(intent);
                }
            });

            // Long-press opens a bottom menu: position 0 shows a pop-up reminder, position 1
            // deletes the reminder.
            v.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    String[] optionalMenu = {"弹窗提醒", "删除提醒"};
                    YYSDK.getInstance().showBottomListMenu(MainActivity.this, null, optionalMenu, new OnSelectListener() {
                        @Override
                        public void onSelect(int which, String tag) {
                            switch (which) {
                                case 0:
                                    // The pop-up needs the permission checked by hasOp; without it
                                    // the permission page opens and no pop-up is shown.
                                    if (!YYPerUtils.hasOp()) {
                                        YYPerUtils.openOp();
                                        return;
                                    }

                                    FloatSDK.getInstance().show(MainActivity.this, alarmBean.getAlarmID());
                                    break;

                                case 1:
                                    // Deletes by ID from the database and removes the row at the
                                    // position captured when it was bound. While rows remain, only
                                    // a redraw is needed; removing the last one calls showListView
                                    // so the empty view appears.
                                    AlarmBeanSqlUtil.getInstance().delByID(alarmBean.getAlarmID());
                                    mList.remove(position);
                                    if (mList.size() > 0) {
                                        notifyDataSetChanged();
                                    } else {
                                        showListView();
                                    }
                                    break;
                            }
                        }
                    });

                    // Returning true consumes the long-press, so the row's tap listener does not
                    // also fire.
                    return true;
                }
            });

            return v;
        }
    }


}
