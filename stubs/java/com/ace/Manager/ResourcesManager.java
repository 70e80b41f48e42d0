// Stands in for the in-house framework's ResourcesManager (holds the app's Resources): a small working replacement.
package com.ace.Manager;

import android.content.res.Resources;

//--------------------------------------------------------------------------------
public class ResourcesManager
{
	private static ResourcesManager	m_instance;
	Resources						m_Resources;

	public static ResourcesManager GetInstance()
	{
		if(m_instance == null)	m_instance = new ResourcesManager();
		return m_instance;
	}

	public void SetResources(Resources resources)
	{
		m_Resources = resources;
	}

	public void Destroy()
	{
		m_Resources = null;
		m_instance = null;
	}
}
