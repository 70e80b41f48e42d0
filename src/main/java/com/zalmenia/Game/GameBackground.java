/*
 * Builds and refreshes the game screen's overlay: a background, a hidden jackpot sprite, two info
 * boxes with their labels, counter icons and number fonts, plus a multiplier label and a stake
 * label. The constructor builds the node tree once and starts the blinking turn markers. Init
 * resets the per-round visibility and text from values in G. Update rereads both game managers in
 * G each time it is called and redraws scores, money, counters, turn highlighting and the winnings
 * colors. Nothing here polls, so Update must be called again after the values in G change.
 */
package com.zalmenia.Game;

import com.ace.Assist.U;
import com.ace.Framework.CCSpriteNum;
import com.ace.Framework.Node_Base;
import com.zalmenia.Assist.B;
import com.zalmenia.Assist.D;
import com.zalmenia.Assist.G;
import com.zalmenia.Assist.S;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class GameBackground extends Node_Base
{
    
     /**
      * Every G and U read below goes through these fields, which are assigned once, when the
      * object is built.
      */
     G               G = S.G;
     U               U = S.U;

     /**
      * All sprites and labels are created by field initializers before the constructor body runs,
      * so the constructor can attach them right away.
      */
     CCSprite        m_sprite배경      = MakeSprite( "badak/game_bg.jpg" );
     CCSprite        m_sprite잭팟      = MakeSprite( "badak/bg_jackpot.png" );
     /**
      * Each side gets its own instance of the same image so that each can be attached to its own
      * box.
      */
     CCSprite        m_sprite컴턴      = MakeSprite( "badak/turn.png" );
     CCSprite        m_sprite유저턴    = MakeSprite( "badak/turn.png" );
     CCSprite        m_sprite컴박스    = MakeSprite( "badak/info_box.png" );
     CCSprite        m_sprite유저박스  = MakeSprite( "badak/info_box.png" );
     CCSprite        m_sprite컴선      = MakeSprite( "badak/mark_first.png" );
     CCSprite        m_sprite유저선    = MakeSprite( "badak/mark_first.png" );

     CCSprite        m_sprite컴고      = MakeSprite( "badak/icon1.png" );
     CCSprite        m_sprite컴흔듬    = MakeSprite( "badak/icon2.png" );
     CCSprite        m_sprite컴뻑      = MakeSprite( "badak/icon3.png" );
     CCSprite        m_sprite유저고    = MakeSprite( "badak/icon1.png" );
     CCSprite        m_sprite유저흔듬  = MakeSprite( "badak/icon2.png" );
     CCSprite        m_sprite유저뻑    = MakeSprite( "badak/icon3.png" );

     /**
      * Labels start with empty text; Init and Update fill in the strings.
      */
     CCLabel         m_label배수       = MakeLabel   ("", 166,  44, CENTER, 40, ccc3(255, 240, 0));
     CCLabel         m_label판돈       = MakeLabel   ("", 134,  20, CENTER, 16, ccWHITE3);

     CCLabel         m_label컴연승     = MakeLabel   ("", 136,  18, LEFT,  14, ccWHITE3);
     CCLabel         m_label컴이름     = MakeLabel   ("", 162,  28, LEFT,  24, ccWHITE3);
     CCLabel         m_label컴획득     = MakeLabel   ("", 136,  18, RIGHT, 14, ccWHITE3);
     CCLabel         m_label컴머니     = MakeLabel   ("", 162,  28, RIGHT, 24, ccWHITE3);
     CCLabel         m_label컴점수     = MakeLabel   ("", 110,  28, RIGHT, 24, ccWHITE3);
     /**
      * Holds the last score string built in Update, such as "38점" for a score of 38.
      */
     String                m_s컴점수;
     /**
      * The text of these number fonts is set only in Update, to a counter value or to a single
      * space.
      */
     CCSpriteNum     m_font컴고      = MakeSpriteNum("badak/num_icon.png", 14, 18, 0, 14);
     CCSpriteNum     m_font컴흔듬    = MakeSpriteNum("badak/num_icon.png", 14, 18, 0, 14);
     CCSpriteNum     m_font컴뻑      = MakeSpriteNum("badak/num_icon.png", 14, 18, 0, 14);
     
     CCLabel         m_label유저연승   = MakeLabel   ("", 136,  18, LEFT,  14, ccWHITE3);
     CCLabel         m_label유저이름    = MakeLabel   ("", 162,  28, LEFT,  24, ccWHITE3);
     CCLabel         m_label유저획득    = MakeLabel   ("", 136,  18, RIGHT, 14, ccWHITE3);
     CCLabel         m_label유저머니    = MakeLabel   ("", 162,  28, RIGHT, 24, ccWHITE3);
     CCLabel         m_label유저점수    = MakeLabel   ("", 110,  28, RIGHT, 24, ccWHITE3);
     String                m_s유저점수;
     CCSpriteNum     m_font유저고      = MakeSpriteNum("badak/num_icon.png", 14, 18, 0, 14);
     CCSpriteNum     m_font유저흔듬    = MakeSpriteNum("badak/num_icon.png", 14, 18, 0, 14);
     CCSpriteNum     m_font유저뻑      = MakeSpriteNum("badak/num_icon.png", 14, 18, 0, 14);

     public GameBackground() 
     {
          setContentSize(B.작업해상도_가로, B.작업해상도_세로);

          // Registers the space character on each number font, because Update sets the text to " "
          // to blank a font when its counter is zero.
          m_font컴고.AddChar(" ");
          m_font컴흔듬.AddChar(" ");
          m_font컴뻑.AddChar(" ");
          m_font유저고.AddChar(" ");
          m_font유저흔듬.AddChar(" ");
          m_font유저뻑.AddChar(" ");

          AddChild(this, m_sprite배경 );
          // Starts hidden at double scale; Init hides it again each round, and no code here shows
          // it.
          AddChild(this, m_sprite잭팟  ).setVisible(false);
          m_sprite잭팟.setScale(2);

          // Children added to a box take positions relative to that box, so moving a box moves all
          // its labels, icons and markers with it.
          AddChild(this,          m_sprite컴박스 ,   0, 94); //컴퓨터 박스
          AddChild(m_sprite컴박스, m_sprite컴선   ,    6,  32);
          // Icons sit at x 378, 408 and 442 and y 8 at 0.6 scale; the matching number fonts are
          // placed at x 368, 412 and 444, y 14.
          AddChild(m_sprite컴박스, m_sprite컴고   ,  378,  16-8).setScale(0.6f);
          AddChild(m_sprite컴박스, m_sprite컴흔듬 ,  408,  16-8).setScale(0.6f);
          AddChild(m_sprite컴박스, m_sprite컴뻑   ,  442,  16-8).setScale(0.6f);
          // Hidden at first, but its fade loop starts in the constructor, so it already blinks
          // whenever Update makes it visible.
          AddChild(m_sprite컴박스, m_sprite컴턴   ,  36 , 28  ).setVisible(false);
          
          AddChild(this          , m_sprite유저박스, 0, 510); //유저 박스
          AddChild(m_sprite유저박스, m_sprite유저선  ,   6,  32);
          AddChild(m_sprite유저박스, m_sprite유저고  , 378,  16-8).setScale(0.6f);
          AddChild(m_sprite유저박스, m_sprite유저흔듬, 408,  16-8).setScale(0.6f);
          AddChild(m_sprite유저박스, m_sprite유저뻑  , 442,  16-8).setScale(0.6f);
          AddChild(m_sprite유저박스, m_sprite유저턴  ,  36, 28  ).setVisible(false);

          // Placed at y 210 (254 - 44).
          AddChild(this, m_label배수     ,  152,  254-44); //배수
          AddChild(this, m_label판돈     ,  168,  412   ); //판돈

          AddChild(m_sprite컴박스   , m_label컴연승   ,   44, 28-16);   // *연승
          AddChild(m_sprite컴박스   , m_label컴이름   ,   40, 32 );  // 알파 lv.*
          AddChild(m_sprite컴박스   , m_label컴획득   ,  218, 28-16);   // 1만큼 획득
          AddChild(m_sprite컴박스   , m_label컴머니   ,  200, 32 );   // 1,000,000
          AddChild(m_sprite컴박스   , m_label컴점수   ,  364, 32 );   // 38점
          AddChild(m_sprite컴박스   , m_font컴고     ,  368, 14+32-32);
          AddChild(m_sprite컴박스   , m_font컴흔듬   ,  412, 14+32-32);
          AddChild(m_sprite컴박스   , m_font컴뻑     ,  444, 14+32-32);

          AddChild(m_sprite유저박스 , m_label유저연승 ,   44, 28-16);   // *연승
          AddChild(m_sprite유저박스 , m_label유저이름 ,   40, 32 );  // 인류대표
          AddChild(m_sprite유저박스 , m_label유저획득 ,  218, 28-16);   // 1만큼 획득
          AddChild(m_sprite유저박스 , m_label유저머니 ,  200, 32 );   // 1,000,000
          AddChild(m_sprite유저박스 , m_label유저점수 ,  364, 32 );   // 0점
          AddChild(m_sprite유저박스 , m_font유저고   ,  368, 14+32-32);
          AddChild(m_sprite유저박스 , m_font유저흔듬 ,  412, 14+32-32);
          AddChild(m_sprite유저박스 , m_font유저뻑   ,  444, 14+32-32);

          // Each marker is animated only once here; calling this again on the same sprite would
          // stack a second repeating action.
          fn_턴애니메이션시작(m_sprite컴턴);
          fn_턴애니메이션시작(m_sprite유저턴);
     }
     /**
      * Resets the per-round display: it hides the jackpot, turn markers, streak labels and
      * multiplier, then shows only what the current values call for.
      */
     public void Init()
     {
          G.m_b게임번 = false;
          m_sprite잭팟.setVisible(false);

          m_sprite컴턴.setVisible(false);
          m_sprite유저턴.setVisible(false);
          
          m_label컴연승.setVisible(false);
          m_label유저연승.setVisible(false);
          
          m_label배수.setVisible(false);
          
          
          // Exactly one of the two 선 marks is shown; any value other than D.USER.유저 shows the 컴
          // mark.
          if(G.m_i현재게임선 == D.USER.유저)
          {
               m_sprite컴선.setVisible(false);
               m_sprite유저선.setVisible(true);
          }
          else
          {
               m_sprite컴선.setVisible(true);
               m_sprite유저선.setVisible(false);
          }
          // The stake text is G.fn_판돈스트링() with "점 " put in front.
          m_label판돈.setString("점 " + G.fn_판돈스트링());
          
          // The 컴 name shows G.m_i유저레벨, so a level of 5 gives "알파 lv.5".
          m_label컴이름.setString(String.format("알파 lv.%d", G.m_i유저레벨));
          m_label유저이름.setString("인류대표");
          
          // Streak labels appear only for counts of 2 or more; the 컴 label uses G.m_i현재연패, so a
          // value of 3 gives "3연승", and 0 or 1 leaves it hidden.
          if(G.m_i현재연패 > 1)
          {
               m_label컴연승.setString(String.format("%d연승", G.m_i현재연패));
               m_label컴연승.setVisible(true);
          }
          if(G.m_i현재연승 > 1)
          {
               m_label유저연승.setString(String.format("%d연승", G.m_i현재연승));
               m_label유저연승.setVisible(true);
          }

          // Shown if either factor is above 1, with the product as text: factors 2 and 3 give
          // "x6". When both are 1 the label stays hidden. Only the 유저 manager's factors are read.
          if(G.m_유저게임매니저.m_iScaleMilgi > 1 || G.m_유저게임매니저.m_iScaleNagari > 1)
          {
               m_label배수.setString(String.format("x%d", G.m_유저게임매니저.m_iScaleMilgi * G.m_유저게임매니저.m_iScaleNagari));
               m_label배수.setVisible(true);
          }

     }
     /**
      * Redraws everything from the current values in G; it keeps no state of its own beyond the
      * two score strings, so calling it repeatedly is harmless.
      */
     public void Update()
     {
          m_s컴점수  = G.m_컴게임매니저.m_iScore                   + "점";
          m_label컴점수.setString(m_s컴점수);
          m_label컴획득.setString(G.fn_컴획득머니스트링());
          m_label컴머니.setString(G.fn_컴머니스트링());
          
          
          m_s유저점수  = G.m_유저게임매니저.m_iScore                   + "점";
          m_label유저점수.setString(m_s유저점수);
          m_label유저획득.setString(G.fn_유저획득머니스트링());
          m_label유저머니.setString(G.fn_유저머니스트링());

          // A positive count shows the icon and its number; zero or a negative count hides the
          // icon and blanks the font with the space registered in the constructor.
          if(G.m_컴게임매니저.m_iGo > 0)
          {
              m_sprite컴고.setVisible(true);
              m_font컴고.SetText(Integer.toString(G.m_컴게임매니저.m_iGo));
          }
          else
          {
              m_sprite컴고.setVisible(false);
              m_font컴고.SetText(" ");
          }
          
          // Shake and bomb share one icon, which shows their sum: 1 shake plus 2 bombs shows 3.
          if(G.m_컴게임매니저.m_iShake + G.m_컴게임매니저.m_iBomb > 0)
          {
               m_sprite컴흔듬.setVisible(true);
               m_font컴흔듬.SetText(Integer.toString(G.m_컴게임매니저.m_iShake + G.m_컴게임매니저.m_iBomb));
          }
          else
          {
               m_sprite컴흔듬.setVisible(false);
               m_font컴흔듬.SetText(" ");
          }
          if(G.m_컴게임매니저.m_iBBuk > 0)
          {
               m_sprite컴뻑.setVisible(true);
               m_font컴뻑.SetText(Integer.toString(G.m_컴게임매니저.m_iBBuk));
          }
          else
          {
               m_sprite컴뻑.setVisible(false);
               m_font컴뻑.SetText(" ");
          }

          
          if(G.m_유저게임매니저.m_iGo > 0)
          {
              m_sprite유저고.setVisible(true);
              m_font유저고.SetText(Integer.toString(G.m_유저게임매니저.m_iGo));
          }
          else
          {
              m_sprite유저고.setVisible(false);
              m_font유저고.SetText(" ");
          }
          
          if(G.m_유저게임매니저.m_iShake + G.m_유저게임매니저.m_iBomb > 0)
          {
               m_sprite유저흔듬.setVisible(true);
               m_font유저흔듬.SetText(Integer.toString(G.m_유저게임매니저.m_iShake + G.m_유저게임매니저.m_iBomb));
          }
          else
          {
               m_sprite유저흔듬.setVisible(false);
               m_font유저흔듬.SetText(" ");
          }
          if(G.m_유저게임매니저.m_iBBuk > 0)
          {
               m_sprite유저뻑.setVisible(true);
               m_font유저뻑.SetText(Integer.toString(G.m_유저게임매니저.m_iBBuk));
          }
          else
          {
               m_sprite유저뻑.setVisible(false);
               m_font유저뻑.SetText(" ");
          }
          
          //턴인지 아닌지 보여줌.
          if(G.m_i현재턴유저 == D.USER.유저)
          {
               // Any value other than D.USER.유저 falls to the else branch and counts as the 컴 turn.
               m_label컴연승.setColor(ccWHITE3);
               m_label컴이름.setColor(ccWHITE3);
               m_label컴점수.setColor(ccWHITE3);
               m_label컴머니.setColor(ccWHITE3);
               m_label유저연승.setColor(ccc3(255, 220, 0));
               m_label유저이름.setColor(ccc3(255, 220, 0));
               m_label유저점수.setColor(ccc3(255, 220, 0));
               m_label유저머니.setColor(ccc3(255, 220, 0));
               
               m_sprite컴턴.setVisible(false);
               m_sprite유저턴.setVisible(true);
          }
          else
          {
               m_label컴연승.setColor(ccc3(255, 220, 0));
               m_label컴이름.setColor(ccc3(255, 220, 0));
               m_label컴점수.setColor(ccc3(255, 220, 0));
               m_label컴머니.setColor(ccc3(255, 220, 0));
               m_label유저연승.setColor(ccWHITE3);
               m_label유저이름.setColor(ccWHITE3);
               m_label유저점수.setColor(ccWHITE3);
               m_label유저머니.setColor(ccWHITE3);
               
               m_sprite컴턴.setVisible(true);
               m_sprite유저턴.setVisible(false);
          }
          
          //획득금 계산
          if(G.m_l획득머니 == 0)
          {
               m_label컴획득.setVisible(false);
               m_label유저획득.setVisible(false);
          }
          else if(G.m_l획득머니 > 0) //유저 획득
          {
               m_label컴획득.setColor(ccc3(255, 54, 0));
               m_label유저획득.setColor(ccc3(0, 255, 234));
               m_label컴획득.setVisible(true);
               m_label유저획득.setVisible(true);
          }
          else
          {
               m_label컴획득.setColor(ccc3(0, 255, 234));
               m_label유저획득.setColor(ccc3(255, 54, 0));
               m_label컴획득.setVisible(true);
               m_label유저획득.setVisible(true);
          }
     }

     /**
      * Builds a one-second loop, a 0.5 s fade-in followed by a 0.5 s fade-out, repeated forever.
      * The action keeps running while the sprite is hidden, so showing the sprite needs no
      * restart.
      */
     public void fn_턴애니메이션시작( CCSprite image )
     {
          CCFadeIn fadein = CCFadeIn.action(.5f);
          CCFadeOut fadeout = CCFadeOut.action(.5f);
          CCSequence seq = CCSequence.actions(fadein, fadeout);
          CCRepeatForever forever = CCRepeatForever.action(seq);
          image.runAction(forever);
     }

}
