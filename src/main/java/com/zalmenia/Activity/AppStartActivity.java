/*
 * Hosts a Cocos2D game inside an Android activity and connects it to sign-in, analytics, push and
 * ad services. onCreate fills the shared statics in S, sets the 480x800 AceHelper screen, attaches
 * a GL view to the shared CCDirector, loads the save, creates the add-on libraries and starts the
 * loading and first scenes. The lifecycle callbacks pass pause and resume on to the director, the
 * scene manager and the analytics library. Google Play calls turn integer indexes into leaderboard
 * or achievement IDs. Exit goes through a Tnk interstitial, or a Cauly dialog when that fails, and
 * ends in fn_앱종료, which saves, runs onDestroy and kills the process.
 */
package com.zalmenia.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.ace.Assist.AceHelper;
import com.ace.Assist.U;
import com.ace.Framework.Listener;
import com.ace.Framework.Sound;
import com.ace.Manager.AppManager;
import com.ace.Manager.ResourcesManager;
import com.ace.System.MovieView;
import com.ace.ads.Ads;
import com.ace.ads.AdsListener;
import com.ace.ads.CaulyNativeViewLoader;
import com.ace.ads.R;
import com.ace.googleplayservice.BaseGameActivity;
import com.ace.googleplayservice.CompleteListener;
import com.ace.googleplayservice.GooglePlayGameService;
import com.ace.igaworks.IGAWorks;
import com.ace.igaworks.LiveOps;
import com.zalmenia.Assist.AppSet;
import com.zalmenia.Assist.B;
import com.zalmenia.Assist.D;
import com.zalmenia.Assist.G;
import com.zalmenia.Assist.S;
import com.zalmenia.Manager.SceneManager;
import com.zalmenia.Manager.SoundPlayManager;
import com.tnkfactory.ad.TnkAdListener;
import com.tnkfactory.ad.TnkSession;
import com.tnkfactory.ad.TnkStyle;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;

//--------------------------------------------------------------------------------
public class AppStartActivity extends BaseGameActivity {

    //--------------------------------------------------------------------------------
    CCGLSurfaceView m_GLSurfaceView;
    /**
     * Released and set to null in onDestroy, with a null check guarding the release.
     */
    MovieView m_MovieView;

    //--------------------------------------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 화면 항상켜짐 유지.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 물리적 키로 볼륨 조정.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // 오디오 포커스 요청.
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(m_AudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        // 게임이름에 맞게 변경.
        S.MainActivity = this;
        // These statics must be set before AceHelperSet runs below, because it reads
        // S.SceneManager and the manager fields of S.G; if S.G were still unset, that read would
        // throw.
        S.G = G.GetInstance();
        S.U = U.GetInstance();
        S.SceneManager = SceneManager.GetInstance();
        S.ResourcesManager = ResourcesManager.GetInstance();

        AppManager.SetMainActivity(this);
        S.ResourcesManager.SetResources(getResources());

        AppManager.DeviceInfoSet();

        // Must run before the director setup, because it writes the AceHelper.SCREEN_WIDTH and
        // SCREEN_HEIGHT values that setScreenSize reads on the next lines.
        AceHelperSet();

        //-------------------------------- Cocos2D 시작.
        m_GLSurfaceView = new CCGLSurfaceView(this);
        CCDirector.sharedDirector().attachInView(m_GLSurfaceView);
        CCDirector.sharedDirector().setScreenSize(AceHelper.SCREEN_WIDTH, AceHelper.SCREEN_HEIGHT); // Cocos 해상도 변경.
        // Together with onConfigurationChanged forcing portrait, this keeps the 480x800 logical
        // screen upright.
        CCDirector.sharedDirector().setLandscape(false);
        CCDirector.sharedDirector().setDisplayFPS(false);
        // 1/60 gives about 0.0167 seconds per frame.
        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60.0f); // 1초당 60번 갱신하도록 해야 한다.
        setContentView(m_GLSurfaceView);

        //-------------------------------- 게임 데이터 로드.
        S.G.fn_세이브파일로드();

        //-------------------------------- 애드온 라이브러리 Create.
        fn_애드온라이브러리_Create();

        //-------------------------------- Cocos2D 클레스인 SceneManager 를 호출한다..
        S.SceneManager.StartLoadingScene(); // 로딩신 준비.
        // The loading scene is prepared before the first scene starts, so the first scene can use
        // it.
        S.SceneManager.StartFirstScene();
    } // End onCreate.

    //--------------------------------------------------------------------------------
    public void fn_앱종료() {
        // Runs on the UI thread. The save comes first because onDestroy then calls S.G.Destroy and
        // tears down the managers the save relies on; killing the process last ends the app once
        // everything is released.
        runOnUiThread(new Runnable() {
            public void run() {
                S.G.fn_세이브파일저장(); // 게임 세이브 파일 저장.

                onDestroy();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
    } // End fn_앱종료.

    //--------------------------------------------------------------------------------
    @Override
    public void onDestroy() {
        // Teardown order: add-ons first, then sound and the director, then the shared managers,
        // with super last. The director is ended before the managers it draws from are destroyed.
        fn_애드온라이브러리_Destroy();
        
	    SoundEngine.sharedEngine().realesAllSounds();
        SoundEngine.sharedEngine().realesAllEffects();
        CCDirector.sharedDirector().end();

        // 여기부터 Release.
        S.ResourcesManager.Destroy();
        S.U.Destroy();

        S.G.Destroy();
        AppManager.Destroy();
        if(m_MovieView != null)  m_MovieView.Destroy();
        m_MovieView = null;

        super.onDestroy();
    } // End onDestroy.

    //--------------------------------------------------------------------------------
    @Override
    protected void onStart() {
        super.onStart();
        fn_애드온라이브러리_Start();
    } // End onStart.

    //--------------------------------------------------------------------------------
    @Override
    protected void onStop() {
        super.onStop();
        fn_애드온라이브러리_Stop();
    } // End onStop.

    //--------------------------------------------------------------------------------
    @Override
    public void onPause() {
        // Pause stops the add-ons, the director and the scenes before calling super. onResume
        // mirrors this, calling super first and then resuming the same parts.
        fn_애드온라이브러리_Pause();
        CCDirector.sharedDirector().pause();
        S.SceneManager.onPause();

        super.onPause();
    } // End onPause.

    //--------------------------------------------------------------------------------
    @Override
    public void onResume() {
        super.onResume();
        fn_애드온라이브러리_Resume();
        CCDirector.sharedDirector().resume();
        S.SceneManager.onResume();
    } // End onResume.

    //--------------------------------------------------------------------------------
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change asks for portrait again, so rotation never switches the layout.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    } // End onConfigurationChanged.

    //--------------------------------------------------------------------------------
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events are handled. Back goes to the scene manager and is consumed, so the
        // activity is not finished by default. The volume keys move the music stream one step,
        // show the system volume UI and are consumed. Any other key falls through to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    S.SceneManager.onKeyBack();
                    return true;
                case KeyEvent.KEYCODE_VOLUME_DOWN: {
                    AudioManager audioManager = (AudioManager) AppManager.GetMainContext().getSystemService(Context.AUDIO_SERVICE);
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI
                    );
                    return true;
                }
                case KeyEvent.KEYCODE_VOLUME_UP: {
                    AudioManager audioManager = (AudioManager) AppManager.GetMainContext().getSystemService(Context.AUDIO_SERVICE);
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI
                    );
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    } // End onKeyDown.

    //--------------------------------------------------------------------------------------
    public void AceHelperSet() {
        // Logical portrait resolution that onCreate passes to CCDirector.setScreenSize; the GL
        // view is scaled to it.
        AceHelper.SCREEN_WIDTH = 480;
        AceHelper.SCREEN_HEIGHT = 800;
        AceHelper.ALARM_ENABLE = D.BASE.알림사용;

        // AceHelper keeps static references to the same manager objects held by S and S.G, so this
        // must run after those are created.
        AceHelper.m_SceneManager = S.SceneManager; // <-- 이 부분은 계속해서 체크해 주도록 한다 .. 사용할 때 마다 .. 잊어 먹지 않도록.
        AceHelper.m_PopupManager = S.G.m_팝업매니저;
        AceHelper.m_ActionManager = S.G.m_액션매니저;
        AceHelper.m_EffectManager = S.G.m_이펙트매니저;

        SoundPlayManager.SetButtonResID();
        SoundPlayManager.SetPopupResID();
    }

    //---------------------------------------------------------------------------
    //-------------------------- 애드온 라이브러리 ----------------------------
    //---------------------------------------------------------------------------
    // onCreate
    public void fn_애드온라이브러리_Create() {
        // AppSet is created first, before the services below.
        AppSet.GetInstance().onCreate(this); // AppSet

        // 구글 로그인
        GooglePlayGameService.onCreate(this, 1);
        // Makes the game helper try to connect each time the activity starts.
        getGameHelper().setConnectOnStart(true);

        // 모바일 로그
        IGAWorks.GetInstance().onCreate(this, AceHelper.m_sUID);

        // 커스텀 푸쉬
        LiveOps.GetInstance().onCreate(B.커스텀파라미터, Integer.parseInt(B.빌드넘버));
        onNewIntent(getIntent());

        // 광고
        B.AdsSet();
        // B.AdsSet runs before Ads.onCreate. The Tnk exit interstitial is preloaded under the
        // "App_Exit" placement, which ShowTnkExitDialog shows later.
        Ads.GetInstance().onCreate(this);
        TnkSession.prepareInterstitialAd(this, "App_Exit");
    } // End fn_애드온라이브러리_Create.
    public void fn_애드온라이브러리_Destroy() {
        IGAWorks.GetInstance().onPause();
    }
    public void fn_애드온라이브러리_Start() {
    }
    public void fn_애드온라이브러리_Stop() {
    }
    public void fn_애드온라이브러리_Pause() {
        IGAWorks.GetInstance().onPause();
    }
    public void fn_애드온라이브러리_Resume() {
        IGAWorks.GetInstance().onResume();
        LiveOps.GetInstance().onResume();
    }
    //---------------------------------------------------------------------------
    //---------------------------- 커스텀 푸쉬 ------------------------------
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Every new intent is forwarded to LiveOps after the base handling.
        LiveOps.GetInstance().onNewIntent(intent);
    }
    //-----------------------------------------------------------------------------
    //--------------------------- 구글 로그인.-------------------------------
    @Override
    public void onSignInFailed() {
    }
    @Override
    public void onSignInSucceeded() {
        // After each successful sign-in, achievement progress is synced through S.Achievement.
        S.Achievement.SyncAchievementSteps();
    }
    /**
     * Indexes 1 to 4 map to leaderboard IDs; any other index returns null, and callers pass that
     * null on to GooglePlayGameService unchanged.
     */
    public String GetLeaderBoardID(int iIndex) {
        String sID = null;

        switch(iIndex) {
            case 1: sID = "YOUR_LEADERBOARD_ID_1"; break;
            case 2: sID = "YOUR_LEADERBOARD_ID_2"; break;
            case 3: sID = "YOUR_LEADERBOARD_ID_3"; break;
            case 4: sID = "YOUR_LEADERBOARD_ID_4"; break;
        }

        return sID;
    }
    /**
     * Indexes 1 to 14 map to achievement IDs; 0, negative or larger indexes return null.
     */
    public String GetAchievementID(int iIndex) {
        String sID = null;

        switch(iIndex) {
            case 1: sID = "YOUR_ACHIEVEMENT_ID_1"; break;
            case 2: sID = "YOUR_ACHIEVEMENT_ID_2"; break;
            case 3: sID = "YOUR_ACHIEVEMENT_ID_3"; break;
            case 4: sID = "YOUR_ACHIEVEMENT_ID_4"; break;

            case 5: sID = "YOUR_ACHIEVEMENT_ID_5"; break;
            case 6: sID = "YOUR_ACHIEVEMENT_ID_6"; break;
            case 7: sID = "YOUR_ACHIEVEMENT_ID_7"; break;
            case 8: sID = "YOUR_ACHIEVEMENT_ID_8"; break;

            case 9: sID = "YOUR_ACHIEVEMENT_ID_9"; break;
            case 10: sID = "YOUR_ACHIEVEMENT_ID_10"; break;
            case 11: sID = "YOUR_ACHIEVEMENT_ID_11"; break;
            case 12: sID = "YOUR_ACHIEVEMENT_ID_12"; break;

            case 13: sID = "YOUR_ACHIEVEMENT_ID_13"; break;
            case 14: sID = "YOUR_ACHIEVEMENT_ID_14"; break;
        }

        return sID;
    }

    /**
     * Wraps the caller's Listener in a CompleteListener; a null listener is allowed and just gets
     * no callback.
     */
    public void LoadAchievements(final Listener listener) {
        GooglePlayGameService.LoadAchievements(new CompleteListener() {
            @Override
            public void onComplete() {
                if(listener != null)    listener.onComplete();
            }
        });
    }

    /**
     * These one-line wrappers only turn an index into an ID through the two lookups above, then
     * call GooglePlayGameService with it.
     */
    public int GetCurrentSteps(int iIndex, int iSteps) { return GooglePlayGameService.GetCurrentSteps(GetAchievementID(iIndex), iSteps); }
    public boolean GetCurrentUnlockState(int iIndex, boolean bUnlock) { return GooglePlayGameService.GetCurrentUnlockState(GetAchievementID(iIndex), bUnlock); }
    public void RegisterLeaderBoard(int iIndex, long lScore) { GooglePlayGameService.RegisterLeaderBoardScore(GetLeaderBoardID(iIndex), lScore); }
    public boolean RegisterUnlock(int iIndex) { return GooglePlayGameService.RegisterAchievementUnlock(GetAchievementID(iIndex)); }
    public boolean RegisterStep(int iIndex, int iStep) { return GooglePlayGameService.RegisterAchievementStep(GetAchievementID(iIndex), iStep); }
    /**
     * When signed in, index 0 opens the list of all leaderboards and any other index opens that
     * board. When signed out, it only starts a login, so the caller must ask again after sign-in
     * succeeds.
     */
    public void ShowLeaderBoard(int iIndex) { if(isGoogleLogin() == true) { if(iIndex == 0) GooglePlayGameService.ShowLeaderBoard(); else GooglePlayGameService.ShowLeaderBoard(GetLeaderBoardID(iIndex)); } else { GoogleLogin(); } }
    public void ShowAchievement() { if(isGoogleLogin() == true) GooglePlayGameService.ShowAchievement(); else { GoogleLogin(); } }
    // 구글 로그인
    public void GoogleLogin() { if(isGoogleLogin() == false) { GooglePlayGameService.Login(); } }
    public void GoogleLogout() { if(isGoogleLogin() == true) { GooglePlayGameService.LogOut(); } }
    public boolean isGoogleLogin() { return GooglePlayGameService.isLogin(); }
    //-----------------------------------------------------------------------------
    //--------------------------------------- 팅크 전면 광고.------------------------------------
    public void ShowTnkExitDialog() {
        // 1. 팅크 전면광고가 보여 지게 하자.
        AppStartActivity.this.runOnUiThread(new Runnable() {
            // The labels are set on the UI thread just before each show, so the Tnk dialog always
            // uses the Korean exit and cancel text.
            public void run() {
                TnkStyle.AdInterstitial.closeTitleLabel = "알파 고스톱을 종료합니다.";
                TnkStyle.AdInterstitial.leftButtonLabel = "종료";
                TnkStyle.AdInterstitial.rightButtonLabel = "취소";

                // The placement name must match the one passed to prepareInterstitialAd, or no
                // preloaded ad will be found.
                TnkSession.showInterstitialAd(S.MainActivity, "App_Exit", new TnkAdListener() {

                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onClose(int type) {
                        // 종료를 선택하면 앱 종료.
                        if(type == 2) {
                            fn_앱종료();
                        // 그 외에는 전면광고를 다시 준비.
                        } else {
                            // Any other close re-prepares the placement, so the next back press
                            // can show a fresh ad.
                            TnkSession.prepareInterstitialAd(S.MainActivity, "App_Exit");
                        }
                    }

                    @Override
                    public void onFailure(int errCode) {
                        // If the Tnk ad cannot be shown, the same exit choice is offered through
                        // the Cauly dialog instead.
                        ShowCaulyExitDialog();
                    }

                    @Override
                    public void onLoad() {

                    }
                });
            }
        });
    } // End ShowTnkExitDialog.
    //--------------------------------------- 카울리 전면 광고.------------------------------------
    public void ShowCaulyExitDialog() {
        // 1. 전면광고가 실패 했다면, 카울리 전면광고가 보여 지게 하자.
        RelativeLayout fullLayout = new RelativeLayout(this);
        fullLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        RelativeLayout nativeContainer = new RelativeLayout(this);
        // The native ad container is 95dp tall, converted to pixels by Ads.dpToPx, inside a
        // wrap-content layout that becomes the dialog body.
        nativeContainer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, Ads.GetInstance().dpToPx(95)));
        fullLayout.addView(nativeContainer);

        AlertDialog.Builder dlg = new AlertDialog.Builder(this,R.style.Theme_AppCompat_Light_Dialog_Alert);
        dlg.setTitle("알파 고스톱을 종료합니다.");
        dlg.setView(fullLayout);
        dlg.setPositiveButton("종료", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Choosing exit saves and kills the process through fn_앱종료, the same path as the
                // Tnk exit button.
                fn_앱종료();
            }
        });
        dlg.setNegativeButton("취소", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // Cancel closes the dialog and prepares the Tnk ad again, so the next exit attempt
                // tries Tnk first.
                TnkSession.prepareInterstitialAd(S.MainActivity, "App_Exit");
            }
        });
        dlg.show();

        // The native ad is loaded into fullLayout after the dialog is shown. The layout is
        // already set as the dialog's view.
        CaulyNativeViewLoader.showNative(this, Ads.카울리_전면광고키, fullLayout);
    } // End ShowCaulyExitDialog.

    //--------------------------------------------------------------------------------
    public void fn_전면광고로드체크() { // 광고 카운트가 다 되면 전면광고를 로드한다.
        // Counts down the shared counter and starts an interstitial load once it drops below 1.
        // For example, if the counter was reset to 3, the calls leave 2, 1 and then 0, and the
        // third call loads. Each further call before a show drops it lower and calls LoadAD again.
        S.G.m_i광고카운트--;
        if(S.G.m_i광고카운트 < 1) {
            Ads.GetInstance().LoadAD();
        }
    }
    //--------------------------------------------------------------------------------
    public void fn_전면광고보기(AdsListener listener) { // 광고 카운트가 다 되었을 때만 전면광고를 보여 주고, 아니면 바로 닫힘 처리.
        // Shows the ad only once the countdown has run out, resetting the counter to m_i광고노출빈도
        // first. Otherwise it reports onClosed at once, so callers can take the same path whether
        // or not an ad appeared.
        if(S.G.m_i광고카운트 < 1) {
            S.G.m_i광고카운트 = S.G.m_i광고노출빈도;
            Ads.GetInstance().ShowAD(listener);
        }
        else {
            if(listener != null)    listener.onClosed();
        }
    }

    //--------------------------------------------------------------------------------
    //-------------------------------------- 오디오 포커스.---------------------------------
    private AudioManager.OnAudioFocusChangeListener m_AudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        // This field is set when the activity is constructed, so it already exists when onCreate
        // requests audio focus with it. Every gain clears Sound.m_bLostAudioFocus and resumes the
        // background music. Every kind of loss, including a transient loss where ducking is
        // allowed, sets the flag and pauses the music instead of lowering it. Other values are
        // ignored.
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                    Sound.m_bLostAudioFocus = false;
                    Sound.ResumeBgm();
                    break;

                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    Sound.m_bLostAudioFocus = true;
                    Sound.PauseBgm();
                    break;

                default:
                    break;
            }
        }
    }; // End m_AudioFocusChangeListener.

} // End AppStartActivity.
