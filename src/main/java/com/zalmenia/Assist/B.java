/*
 * Holds build-wide constants: version strings, the reference layout size, store and policy
 * addresses, and the option endpoints that AppSet reads. AdsSet copies the ad keys into static
 * fields on Ads.
 */
package com.zalmenia.Assist;

import com.ace.ads.Ads;

public final class B {
	//---------------------------------------------------------
	// 기본
	//---------------------------------------------------------
	public static final String 빌드버전 = "1.1.4";
	public static final String 빌드넘버 = "114";
	
	public static final float 작업해상도_가로 = 480;
	public static final float 작업해상도_세로 = 800;
	
	public static final String 패키지명 = "com.example.gostop_alpha";
	/**
	 * The market: addresses open in the store app, and 구글_웹주소 is the https form of the same page.
	 */
	public static final String 구글_마켓주소 = "market://details?id=" + 패키지명;
	public static final String 구글_마켓검색 = "market://search?q=pub:ExamplePublisher";
	public static final String 구글_웹주소 = "https://play.google.com/store/apps/details?id=" + 패키지명;
	public static final String 개인정보처리방침주소 = "https://privacy.example/";

	//---------------------------------------------------------
	// 크로스프로모션
	//---------------------------------------------------------
	public static final String 팝업스페이스키 = "popupspace_main";
	public static final String 커스텀파라미터 = "ver";
	public static final String 팝업크로스 = "market://details?id=com.example.gostop_p";

	//---------------------------------------------------------
	// 애플리케이션 셋팅
	//---------------------------------------------------------
	public static final String 앱아이디 = "843";
	/**
	 * Both endpoints embed 앱아이디, and AppSet fetches them at startup.
	 */
	public static final String 공지사항주소 = "https://options.example/" + 앱아이디 + "/notice";
	public static final String 광고설정주소 = "https://options.example/" + 앱아이디 + "/ad103";
	
	/**
	 * Only assigns static fields on Ads; nothing in this class reads them back.
	 */
	public static void AdsSet() {
		// 애드몹
		Ads.애드몹_앱아이디 = "YOUR_ADMOB_APP_ID";

		Ads.애드몹_전면광고키 = "YOUR_ADMOB_INTERSTITIAL_KEY";

		// 카울리
		Ads.카울리_전면광고키 = "YOUR_CAULY_INTERSTITIAL_KEY";
		
		// 애드믹서
		Ads.애드믹서_전면광고키 = "YOUR_ADMIXER_INTERSTITIAL_KEY";
	}
}
