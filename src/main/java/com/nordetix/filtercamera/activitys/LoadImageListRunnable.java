/*
 * UI-thread step after LoadImageListThread: binds the loaded list to the pager, jumps to
 * currentIndex without animation, and only then sets canFinish.
 */
package com.nordetix.filtercamera.activitys;

class LoadImageListRunnable implements Runnable {
    final LoadImageListThread loadTask;

    LoadImageListRunnable(LoadImageListThread loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void run() {
        loadTask.activity.pagerAdapter.setItems(loadTask.activity.imageList);
        loadTask.activity.viewPager.setCurrentItem(loadTask.activity.currentIndex, false);
        loadTask.activity.canFinish = true;
    }
}
