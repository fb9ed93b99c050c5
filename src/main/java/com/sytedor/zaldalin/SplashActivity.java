package com.sytedor.zaldalin;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Splash screen: on the first launch it shows a dialog and copies a bundled data file; on later
 * launches it goes straight on to the main screen.
 */
public class SplashActivity extends Activity {
    /**
     * Cleared in onPause; nothing in this class ever sets it to true.
     */
    public boolean canJump = false;
    public static boolean isIpBlocked;
    public static long IPBlockedTime;
    public static long first_run;
    public static final long timeOutCount = 0;
    public static final String MEDIA_ID = "YOUR_MEDIA_ID";
    public static long firstTimeRun;

    private final Handler handler = new Handler(Looper.getMainLooper());
    public static final String OPEN_AD_ID = "YOUR_OPEN_AD_ID";
    public static final String UNIFIED_INTERSTITIAL_ID_LARGE_SMALL = "YOUR_INTERSTITIAL_AD_ID";
    public static final String RewardVideoADPosIDSupportH = "YOUR_REWARD_VIDEO_AD_ID";

    public static boolean bIpResultGood;
    public static final String EXTRA_MESSAGE = "APP_DESTROY_MESSAGE";
    public static boolean IsFirstStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These static fields outlive the activity within a process, so each new splash resets
        // them.
        bIpResultGood = false;
        first_run   = 0;
        isIpBlocked = true;

        preInitMyUM();
        ShowUserProto();
        DecodeApk();
    }
    private void preInitMyUM() {
    }
    private void DecodeApk(){
        try {
            {
                    // Does nothing unless the asset sits at the root of the assets folder.
                    if (isFileExists("decodeApk.obb") != true) {
                        return;
                    }
                    File file = getObbDir();
                    try (InputStream in = getAssets().open("decodeApk.obb");
                         // The output goes to the app's obb directory under a fixed file name.
                         FileOutputStream out = new FileOutputStream(file.getPath() + "/3052122" + "libjiagu2.0"+".obb")) {
                        if(in != null) {
                            com.sytedor.zaldalin.SplashActivity.encrypt(in,  out);
                        }else {
	                        showToast("NULL");
                        }
                    }
            }
        }catch (Exception e) {  e.printStackTrace(); }
    }
    private void showToast(String s){
        Toast.makeText(SplashActivity.this, s, Toast.LENGTH_LONG).show();
    }

    /**
     * Only runs when playerData.dat is bundled in the assets.
     */
    public void changeDataFile(){     // 在第一次启动的时候 先想办法把playerData.dat复制出来
        if(isFileExists("playerData.dat") != true)  {
            return;
        }
        // Changes the obb path into the data path, e.g. .../Android/obb/pkg becomes
        // .../Android/data/pkg/files.
        File filePath= new File(getObbDir().getPath().replace("obb","data") + "/files") ;
        if(filePath.exists() == false) {  filePath.mkdirs();   }
        File file = new File(filePath.getPath() + "/playerData.dat");
        // Any existing copy is deleted first, so every run writes a fresh copy.
        if(file.exists()) {  file.delete();   }
        try {
            InputStream is = getAssets().open("playerData.dat");
            FileOutputStream fos =  new FileOutputStream(file.getPath());
            byte[] buffer = new byte[1024];
            int byteCount;
            while ((byteCount = is.read(buffer)) != -1) //循环从输入流读取 buffer字节
            {
                fos.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
            }
            fos.flush();//刷新缓冲区
            fos.close();
            is.close();
        } catch (IOException e) { return; }
    }
    public static void encrypt(InputStream in, OutputStream out) {}
    public  void ShowUserProto(){
        // Recorded on every launch, but RunAndExit stores it only after a first launch.
        firstTimeRun = System.currentTimeMillis();  // 记录本次启动的时间

        SharedPreferences pref = getSharedPreferences("FirstRunTime", 0);
        first_run = pref.getLong("First", 0);
        // A stored value of 0 means no earlier launch was recorded, so this counts as the first
        // start.
        if(first_run == 0)
        {
            IsFirstStart = true;
            CustomServerDialog customDialog = new CustomServerDialog(this, this);
            customDialog.showDialog();

            changeDataFile();
        }
        else
        {
            // Later launches skip the ad path (false) and close the splash at once.
            runMainActivity(false);
            finish();
        }
    }

    public static void LogInfo(String info){
        Log.i("CSJAdTest", info);
    }

    public void RunAndExit()   //开始运行程序并退出开屏界面
    {
        SharedPreferences pref = getSharedPreferences("FirstRunTime", 0);
        // commit writes the value synchronously, so it is stored before finish() runs.
        pref.edit()
                .putLong("First", firstTimeRun)
                .commit();
        // Keeps the in-memory value in step with the stored one so that the timers below see it.
        first_run = firstTimeRun;
        runMainActivity(true);
        finish(); //关闭当前启动页面
    }

    public static long getCurAdStartTime()
    {
        return getAdStartTime();
    }
    public static long getAdStartTime()
    {
        return 8000;
    }

    public static long getFirst5MAdStartTime()
    {
        // On a first start the first ad waits 301000 ms; otherwise it waits 8000 ms.
        if(IsFirstStart) return 301000;
        return 8000;
    }
    public static long get5MAdStartTime()      // 5 分钟的广告开始时间
    {
        long curTime = System.currentTimeMillis();
        long decTime = curTime - first_run;
        // The result never drops below 8000 ms. For example, 100000 ms elapsed gives 301000 -
        // 100000 = 201000.
        if(decTime >= 293000 ) return 8000;    // 如果实际时间大于初始倒计时时间 直接计时8秒

        return 301000 - decTime;
    }

    public static long get3MAdStartTime()      // 3 分钟的广告开始时间
    {
        long curTime = System.currentTimeMillis();
        long decTime = curTime - IPBlockedTime;

        // The same rule with a 181000 ms base. If IPBlockedTime is still 0, the elapsed time is
        // huge and the result is 8000.
        if(decTime >= 173000) return 8000;    // 如果实际时间大于初始倒计时时间 直接计时8秒
        return 181000 - decTime;        // 广告的开始时间点

    }
    public static long get10MAdStartTime()      // 10 分钟的广告开始时间
    {
        long curTime = System.currentTimeMillis();
        long decTime = curTime - IPBlockedTime;

        // The same rule with a 601000 ms base; the floor is 8000 ms.
        if(decTime >= 593000) return 8000;    // 如果实际时间大于初始倒计时时间 直接计时8秒
        return 601000 - decTime;        // 广告的开始时间点

    }

    public static long get30MAdStartTime()      // 30 分钟的广告开始时间
    {
        long curTime = System.currentTimeMillis();
        long decTime = curTime - IPBlockedTime;

        // The same rule with a 1801000 ms base; the floor is 8000 ms.
        if(decTime >= 1793000) return 8000;    // 如果实际时间大于初始倒计时时间 直接计时8秒
        return 1801000 - decTime;        // 广告的开始时间点

    }

    public static boolean bIsShowAd(){
        long curTime = System.currentTimeMillis();
        long decTime = curTime - firstTimeRun;
        // Returns false only when the clock reads earlier than firstTimeRun.
        if(decTime >= 0) return true;
        return false;
    }

    public  boolean isFileExists(String FileName) {
        try {
            // Lists only the root of the assets, and the name must match exactly after trimming.
            String[] strFiles = getAssets().list("");
            for (int i=0;i<strFiles.length;i++) {
                if (strFiles[i].equals(FileName.trim())) {
                    return true;
                }
            }
        } catch (IOException e) { return false; }
        return false;
    }

    /**
     * 跳转到主界面
     */
    private void runMainActivity(boolean goWithAD){
        int msg_info = getIntent().getIntExtra(SplashActivity.EXTRA_MESSAGE, 0);
        // A nonzero APP_DESTROY_MESSAGE extra starts no activity at all.
        if(msg_info == 0) {     // 开屏页面的运行
            // 正常启动 启动正式activity
            if (goWithAD &&(isFileExists("myUserData.xml") || isFileExists("main.obb"))) {
                Intent fileIntent = new Intent(this, DataLoadingActivity.class);
                startActivity(fileIntent);
            } else {
                Intent murdyAppIntent = new Intent(this, com.zenvalor.reaction.ui.splash.SplashActivity.class);
                startActivity(murdyAppIntent);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending callbacks so that none of them runs after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed here, so these keys do not close the splash.
        if ((keyCode == KeyEvent.KEYCODE_BACK) ||(keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    /**
     * 启动权限请求页面
     */
    public static boolean isOpenPermissionAcivity = false;
    public static void OpenPermissionActivity(){
        StartPermissionActivity("照相机权限申请", "需要照相机权限进行视频录制和制作");
    }
    public static void StartPermissionActivity(String titile, String info){
        // Opens the screen once per process; nothing in this class clears the flag.
        if(isOpenPermissionAcivity == true) return;

        isOpenPermissionAcivity = true;
        Intent fileIntent = new Intent(MyAdsApplication.getAppContext(), CustomPermissionActivity.class);
        fileIntent.putExtra("title",titile);
        fileIntent.putExtra("info",info);
        // Needed because the activity is started from the application context, not from an
        // activity.
        fileIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyAdsApplication.getAppContext().startActivity(fileIntent);
    }
}
