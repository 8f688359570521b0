/*
 * Serializable holder for a version number, a name, a path and start and end times, all set once
 * by the constructor, with getters for the version and the name.
 */
package com.nordetix.apps.model;

import java.io.Serializable;

public class DownloadRecord implements Serializable {
	
	private int version;
	private String name;
	private String path;
	private long startTime;
	private long endTime;
	
	
	public DownloadRecord(int version, String name, String path,
			long startTime, long endTime) {
		super();
		this.name = name;
		this.version = version;
		this.path = path;
		this.startTime = startTime;
		this.endTime = endTime;
	}


	/**
	 * @return the version
	 */
	public int getVersion() {
		return version;
	}


	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	
	
	
	
}
