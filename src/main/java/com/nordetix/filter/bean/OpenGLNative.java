/*
 * Holds a vertex shader, a fragment shader and ordered lists of named float arguments and pixel
 * textures, then hands the shaders to the native "bitmapsave" library to filter a bitmap file. Add
 * arguments and textures before the filter call, because their counts are read at that moment.
 */
package com.nordetix.filter.bean;

import java.util.ArrayList;
import java.util.List;

public class OpenGLNative {
	
	static{
		// Runs once at class initialization; the native method fails to link unless this library
		// has loaded.
		System.loadLibrary("bitmapsave");
	}

	private String vertextShader;
	private String fragmentShader;
	
	/**
	 * Holds TextureNative objects in insertion order, so the index passed to getTexture is the
	 * position of the matching addTexture call.
	 */
	private List mTextures = new ArrayList();
	private List mArguments = new ArrayList();
	
	public OpenGLNative(String vertextShader, String fragmentShader) {
		this.vertextShader = vertextShader;
		this.fragmentShader = fragmentShader;
	}

	public String getVertextShader() {
		return vertextShader;
	}

	public String getFragmentShader() {
		return fragmentShader;
	}
	
	public TextureNative getTexture(int index){
		return (TextureNative) mTextures.get(index);
	}
	
	
	
	private native void applyFilterWithBitmap(String outfile, String backbmp,int degree,int ishorizon,int isflip ,int cpalpha,int position,int channels,String vertextShader,int vertextLen,String fragmentShader,int fragmentLen , int argument_size, int texture_size);
	
	public void applyFilterWidthBitmap(String outfile, String backbmp,int degree,int ishorizon,int isflip ,int cpalpha,int position,int channels){
		// Lengths are UTF-16 char counts from String.length(), and a null shader throws
		// NullPointerException here.
		applyFilterWithBitmap(outfile, backbmp, degree, ishorizon, isflip, cpalpha, position, channels, vertextShader, vertextShader.length(), fragmentShader, fragmentShader.length(), mArguments.size(), mTextures.size());
	}
	
	public void addArguments(String name,float value){
		mArguments.add(new ArgumentNative(name, value));
	}
	
	public void addTexture(int[] data,int width,int height ,String name){
		mTextures.add(new TextureNative(name, data, width, height));
	}
	
	public ArgumentNative getArgument(int index){
		return (ArgumentNative) mArguments.get(index);
	}
	
	
}
