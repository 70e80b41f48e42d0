// Stands in for the in-house framework's WebTask (an HTTP GET on a background thread, answered on the main thread): a small working replacement.
package com.ace.Framework;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

//--------------------------------------------------------------------------------
// 시스템 속성 webtask.base (예: http://127.0.0.1:8765) 가 있으면 모든 주소의 scheme, host, port 를 그것으로 바꾼다.
public class WebTask
{
	public interface StringListener
	{
		// 실패하면 null
		void onComplete(String result);
	}

	Activity m_Activity;

	public WebTask(Activity activity)
	{
		m_Activity = activity;
	}

	public void Get(final String sUrl, final StringListener listener)
	{
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				final String result = Fetch(sUrl);
				handler.post(new Runnable()
				{
					@Override
					public void run()
					{
						listener.onComplete(result);
					}
				});
			}
		}).start();
	}

	//--------------------------------------------------------------------------------
	static String Fetch(String sUrl)
	{
		try
		{
			URL url = new URL(sUrl);
			String base = System.getProperty("webtask.base");
			if(base != null && base.length() > 0)
				url = new URL(base.replaceAll("/+$", "") + url.getFile());

			HttpURLConnection con = (HttpURLConnection)url.openConnection();
			con.setConnectTimeout(5000);
			con.setReadTimeout(5000);
			try
			{
				if(con.getResponseCode() != HttpURLConnection.HTTP_OK)	return null;
				InputStream in = con.getInputStream();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				int n;
				while((n = in.read(buf)) > 0)	out.write(buf, 0, n);
				return new String(out.toByteArray(), StandardCharsets.UTF_8);
			}
			finally { con.disconnect(); }
		}
		catch(Exception e)
		{
			return null;
		}
	}
}
