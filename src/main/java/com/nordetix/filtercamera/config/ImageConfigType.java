/*
 * The loader configuration kinds that ImageLoaderManager tracks to decide on re-initialization.
 */
package com.nordetix.filtercamera.config;

enum ImageConfigType {
	defaultConfig,  stickerConfig;
}
