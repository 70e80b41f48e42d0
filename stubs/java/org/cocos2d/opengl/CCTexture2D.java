// Stand-in for the engine's CCTexture2D (plain, no rendering): the image's size, read from its PNG or JPEG header in the app's assets.
package org.cocos2d.opengl;

import java.io.DataInputStream;
import java.io.IOException;

import android.app.ActivityThread;
import android.content.Context;

import org.cocos2d.nodes.CCDirector;

public class CCTexture2D {
	private final String m_path;
	private int m_iWidth, m_iHeight;

	// 에셋이 없으면 기기처럼 실패한다
	public CCTexture2D(String assetPath) {
		m_path = assetPath;
		Context c = CCDirector.sharedDirector().getActivity();
		if (c == null) c = ActivityThread.currentApplication();
		try (DataInputStream in = new DataInputStream(c.getAssets().open(assetPath))) {
			readSize(in);
		} catch (IOException e) {
			throw new RuntimeException("CCTexture2D: can't load asset " + assetPath, e);
		}
	}

	private void readSize(DataInputStream in) throws IOException {
		int a = in.readUnsignedByte(), b = in.readUnsignedByte();
		if (a == 0x89 && b == 'P') {	// PNG: 시그니처 8, 길이 4, "IHDR" 4, 폭, 높이
			in.skipBytes(14);
			m_iWidth = in.readInt();
			m_iHeight = in.readInt();
			return;
		}
		if (a == 0xFF && b == 0xD8) {	// JPEG: SOFn 마커까지 건너뛴다
			while (true) {
				int m = in.readUnsignedByte();
				if (m != 0xFF) continue;
				do m = in.readUnsignedByte(); while (m == 0xFF);
				if (m == 0xD8 || m == 0x01 || (m >= 0xD0 && m <= 0xD7)) continue;
				int len = in.readUnsignedShort();
				if (m >= 0xC0 && m <= 0xCF && m != 0xC4 && m != 0xC8 && m != 0xCC) {
					in.readUnsignedByte();
					m_iHeight = in.readUnsignedShort();
					m_iWidth = in.readUnsignedShort();
					return;
				}
				in.skipBytes(len - 2);
			}
		}
		throw new IOException("not a PNG or JPEG: " + m_path);
	}

	public String getPath() { return m_path; }
	public int getWidth() { return m_iWidth; }
	public int getHeight() { return m_iHeight; }
}
