/*
 * Fetches notice text and ad settings from two web addresses at startup and parses values between
 * {key} and {/key} tags. The ad values go straight into Ads and S.G, while the notice values are
 * kept as strings. fn_공지사항보기 later validates those strings and shows a one- or two-button dialog
 * at most once. onCreate must run first, and the responses arrive asynchronously, so an earlier
 * call shows nothing.
 */
package com.zalmenia.Assist;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.ace.Framework.Dialog;
import com.ace.Framework.NetworkStatus;
import com.ace.Framework.WebTask;
import com.ace.ads.Ads;

public class AppSet {
	//---------------------------------------------------------
	// 싱글톤
	//---------------------------------------------------------
	private static AppSet m_instance = null;

	public static AppSet GetInstance() {
		if( m_instance == null )
			m_instance = new AppSet();
		return m_instance;
	}
	
	//---------------------------------------------------------
	// 변수
	//---------------------------------------------------------
	Activity m_Activity;
	
	/**
	 * Each notice field stays null until the response arrives, and also when its tags are missing.
	 */
	String 노출;
	String 버전;
	
	String 제목;
	String 내용;
	
	String 버튼개수;
	String 버튼1;
	String 버튼2;
	String 버튼2링크;
	
	/**
	 * Set only after a dialog has been shown, which limits the notice to one showing per instance.
	 */
	boolean m_b공지사항;
	
	//---------------------------------------------------------
	// 액티비티 생성
	//---------------------------------------------------------
	public void onCreate(Activity activity) {
		m_Activity = activity;
		fn_설정가져오기();
	}
	
	//---------------------------------------------------------
	// 설정 가져오기
	//---------------------------------------------------------
	private void fn_설정가져오기() {
		// Without a connection nothing is requested and the notice fields stay null.
		if( NetworkStatus.isConnected( S.MainActivity ) ) {
			new WebTask( m_Activity ).Get(B.공지사항주소, new WebTask.StringListener() {
				@Override
				public void onComplete(String result) {
					if( !S.U.IsStringEmptyOrNull( result ) ) {
						try {
							// A missing tag leaves only that field null; the other fields are
							// still read.
							노출 = FindKeyValue( result, "{노출}", "{/노출}" );
							버전 = FindKeyValue( result, "{버전}", "{/버전}" );
							제목 = FindKeyValue( result, "{제목}", "{/제목}" );
							내용 = FindKeyValue( result, "{내용}", "{/내용}" );
							
							버튼개수 = FindKeyValue( result, "{버튼개수}", "{/버튼개수}" );
							버튼1 = FindKeyValue( result, "{버튼1}", "{/버튼1}" );
							버튼2 = FindKeyValue( result, "{버튼2}", "{/버튼2}" );
							버튼2링크 = FindKeyValue( result, "{버튼2링크}", "{/버튼2링크}" );
						}
						catch(Exception e) {
							e.printStackTrace();
						}
					}
				}
			});
			
			new WebTask( m_Activity ).Get(B.광고설정주소, new WebTask.StringListener() {
				@Override
				public void onComplete(String result) {
					if( !S.U.IsStringEmptyOrNull( result ) ) {
						try {
							// A missing or non-numeric tag makes parseInt throw and ends the
							// block; values assigned before it stay set, and later ones keep their
							// previous values.
							for( int i=0; i<10; ++i )
								Ads.GetInstance().m_Slot[i] = FindKeyIntValue( result, String.format( "{전면슬롯%d}", i ), String.format( "{/전면슬롯%d}", i ) );
							
							S.G.m_i광고노출빈도 = FindKeyIntValue( result, "{전면빈도}", "{/전면빈도}" );
							Ads.카울리실패시광고 = FindKeyIntValue( result, "{2순위}", "{/2순위}" );
						}
						catch(Exception e) {
							e.printStackTrace();
						}
					}
				}
			});
		}
	}
	
	//---------------------------------------------------------
	// 유틸 함수
	//---------------------------------------------------------
	private String FindKeyValue( String buffer, String keyS, String keyE ) {
		// For example, a buffer containing {버전}120{/버전} returns "120"; null is returned if either
		// tag is absent.
		String value = null;
		int start = buffer.indexOf(keyS);
		if( start != -1 ) {
			start += keyS.length();
			int end = buffer.indexOf( keyE, start );
			if( end != -1 )
				value = buffer.substring( start, end );
		}
		return value;
	}
	
	private int FindKeyIntValue( String buffer, String keyS, String keyE ) {
		// Integer.parseInt throws NumberFormatException both for null from missing tags and for
		// non-numeric text; the callers catch it.
		return Integer.parseInt( FindKeyValue( buffer, keyS, keyE ) );
	}
	
	/**
	 * True when the value lies outside the inclusive range minValue to maxValue.
	 */
	private boolean IntValueErrorCheck( int inKey, int minValue, int maxValue ) {
		return ( inKey < minValue || inKey > maxValue);
	}
	
	//---------------------------------------------------------
	// 공지사항 보기
	//---------------------------------------------------------
	public void fn_공지사항보기() {
		// 한 번만 체크
		if( m_b공지사항 )
			return;
		// Each invalid field returns without setting m_b공지사항, so a later call can try again once
		// the data has arrived.
		if( S.U.IsStringEmptyOrNull( 노출 ) )
			return;
		
		try {
			int 노출int = Integer.parseInt( 노출 );
			if( IntValueErrorCheck( 노출int, 0, 1 ) )
				return;
			
			// 1 shows the notice and 0 turns it off; other values were rejected above.
			if( 노출int == 0 ) return;
			
			if( S.U.IsStringEmptyOrNull( 제목 ) )
				return;
			if( S.U.IsStringEmptyOrNull( 내용 ) )
				return;
			
			if( S.U.IsStringEmptyOrNull( 버튼개수 ) )
				return;
			
			if( S.U.IsStringEmptyOrNull( 버튼1 ) )
				return;
			
			// An empty 버전 leaves 0, which skips the version check and shows the notice to every
			// installed version.
			int 버전int = 0;
			if( !S.U.IsStringEmptyOrNull( 버전 ) )
				버전int = Integer.parseInt( 버전 );

			int 버튼개수int = Integer.parseInt( 버튼개수 );
			if( IntValueErrorCheck( 버튼개수int, 1, 2 ) )
				return;
			
			if( 버튼개수int == 2 ) {
				if( S.U.IsStringEmptyOrNull( 버튼2 ) )
					return;
				
				if( S.U.IsStringEmptyOrNull( 버튼2링크 ) )
					return;
			}

			// With 버전 115, an installed versionCode of 114 shows the dialog, and 115 or higher
			// skips it; getPackageInfo's checked exception is caught below.
			if( 버전int > 0 ) {
				PackageInfo pkgInfo = m_Activity.getPackageManager().getPackageInfo( m_Activity.getPackageName(), PackageManager.GET_META_DATA );
				if( pkgInfo.versionCode >= 버전int ) {
					return;
				}
			}
			
			if( 버튼개수int == 2 )
				ShowDialog2();
			else
				ShowDialog1();
			
			m_b공지사항 = true;
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	private void ShowDialog1() {
		Dialog.Show( 제목, 내용, 버튼1, null );
	}
	
	/**
	 * Only the 버튼2 button gets a listener, which opens 버튼2링크 with ACTION_VIEW; the 버튼1 button is
	 * passed null.
	 */
	private void ShowDialog2() {
		DialogInterface.OnClickListener listener1 = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( 버튼2링크 ) );
				m_Activity.startActivity( intent );
			}
		};
		
		Dialog.Show( 제목, 내용, 버튼2, 버튼1, listener1, null );
	}
	
	
}
