// Stands in for the in-house framework's TextPref_UTF8 (a UTF-8 key=value save file in the app's files dir): a small working replacement.
package com.ace.Framework;

import com.ace.Manager.AppManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

//--------------------------------------------------------------------------------
// 한 줄에 key=value 하나.
public class TextPref_UTF8
{
	File						m_File;
	LinkedHashMap<String, String>	m_Map = new LinkedHashMap<String, String>();

	public TextPref_UTF8(String sFileName)
	{
		m_File = new File(AppManager.GetMainContext().getFilesDir(), sFileName);
	}

	//--------------------------------------------------------------------------------
	// 읽기: 파일 전체를 읽어 둔다 (없으면 비어 있음).
	public void Ready()
	{
		m_Map.clear();
		if(!m_File.exists())	return;
		try(BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(m_File), StandardCharsets.UTF_8)))
		{
			String line;
			while((line = reader.readLine()) != null)
			{
				int i = line.indexOf('=');
				if(i > 0)	m_Map.put(line.substring(0, i), line.substring(i + 1));
			}
		}
		catch(IOException e) { e.printStackTrace(); }
	}

	public void EndReady()
	{
		m_Map.clear();
	}

	public String ReadString(String sKey, String sDefault)
	{
		String s = m_Map.get(sKey);
		return (s != null) ? s : sDefault;
	}

	public int ReadInt(String sKey, int iDefault)
	{
		try { return Integer.parseInt(m_Map.get(sKey)); }
		catch(NumberFormatException e) { return iDefault; }
	}

	public long ReadLong(String sKey, long lDefault)
	{
		try { return Long.parseLong(m_Map.get(sKey)); }
		catch(NumberFormatException e) { return lDefault; }
	}

	public boolean ReadBoolean(String sKey, boolean bDefault)
	{
		String s = m_Map.get(sKey);
		return (s != null) ? Boolean.parseBoolean(s) : bDefault;
	}

	//--------------------------------------------------------------------------------
	// 쓰기: 모아 두었다가 CommitWrite 에서 파일 전체를 쓴다.
	public void ReadyWrite()
	{
		m_Map.clear();
	}

	public void WriteString(String sKey, String sValue)
	{
		if(sValue != null)	m_Map.put(sKey, sValue);
	}

	public void WriteInt(String sKey, int iValue)			{ m_Map.put(sKey, Integer.toString(iValue)); }
	public void WriteLong(String sKey, long lValue)			{ m_Map.put(sKey, Long.toString(lValue)); }
	public void WriteBoolean(String sKey, boolean bValue)	{ m_Map.put(sKey, Boolean.toString(bValue)); }

	public void CommitWrite()
	{
		try(Writer writer = new OutputStreamWriter(new FileOutputStream(m_File), StandardCharsets.UTF_8))
		{
			for(Map.Entry<String, String> e : m_Map.entrySet())
				writer.write(e.getKey() + "=" + e.getValue() + "\n");
		}
		catch(IOException e) { e.printStackTrace(); }
		m_Map.clear();
	}
}
