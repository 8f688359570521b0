/*
 * Holds the state of one image edit: up to four filter configs plus an int mode and alpha, read
 * and written through accessors.
 */
package com.nordetix.filtercamera.model;

import com.nordetix.filter.opengl.FilterConfig;

public class ImageEditInfo {

	 private FilterConfig filterOne;
	 private FilterConfig filterTwo;
	 /**
	  * The third and fourth filters have setters only, so nothing in this class reads them back.
	  */
	 private FilterConfig filterThree;
	 private FilterConfig filterFour;
	 private int  mode;
	 /**
	  * Plain int with no range check; it stays 0 until setAlpha is called.
	  */
	 private int alpha;

	public int getAlpha() {
		return alpha;
	}

	public void setAlpha(int alpha) {
		this.alpha = alpha;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setFilterThree(FilterConfig filterThree) {
		this.filterThree = filterThree;
	}

	public void setFilterFour(FilterConfig filterFour) {
		this.filterFour = filterFour;
	}

	public FilterConfig getFilterOne() {
		return filterOne;
	}

	public void setFilterOne(FilterConfig filterOne) {
		this.filterOne = filterOne;
	}

	public FilterConfig getFilterTwo() {
		return filterTwo;
	}

	public void setFilterTwo(FilterConfig filterTwo) {
		this.filterTwo = filterTwo;
	}

}
