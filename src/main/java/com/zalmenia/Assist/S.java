package com.zalmenia.Assist;

import com.ace.Assist.U;
import com.ace.Manager.ResourcesManager;
import com.ace.System.MovieView;
import com.zalmenia.Activity.AppStartActivity;
import com.zalmenia.Manager.SceneManager;

// 대부분의 Manager에 대한 public static객체를 지닌다.
final public class S
{
	public static G		G;	// 현재 게임의 진행 상태를 가진다.
	
	public static MovieView 				MovieView;		// 간단 영화재생 클래스
	public static AppStartActivity 			MainActivity;	// 메인 액티비티
	public static U							U;			// 일반적으로 사용하는 유틸 함수 모음
	public static ResourcesManager			ResourcesManager;
	public static SceneManager				SceneManager;
	/**
	 * Created when S is first loaded, so the calls in G's load and save find it already set.
	 */
	public static Achievement				Achievement = com.zalmenia.Assist.Achievement.GetInstance();			// 업적매니저
}
