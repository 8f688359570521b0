package com.nordetix.apps.model;

/**
 * One row of the more-apps list: the summary plus the detail URL, description, rating level,
 * price, comment count, category and state, as stored in AppDatabase.
 */
public class AppInfo extends AppSummary {
	private String detailUrl;
	private String desc;
	private int level;
	private String price;
	private int commentCount;
	private String cate;
	private int state;

	/**
	 * The fields are set only here and have no setters. The strings may be null: AppManager passes
	 * null for desc, price and cate.
	 */
	public AppInfo(int id, String name, String packageName, String iconUrl, String detailUrl,
			String desc, int level, String price, int commentCount, String cate, int state) {
		super(id, name, packageName, iconUrl);
		this.detailUrl = detailUrl;
		this.desc = desc;
		this.level = level;
		this.price = price;
		this.commentCount = commentCount;
		this.cate = cate;
		this.state = state;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public String getDesc() {
		return desc;
	}

	public int getLevel() {
		return level;
	}

	public String getPrice() {
		return price;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public String getCate() {
		return cate;
	}

	public int getState() {
		return state;
	}
}
