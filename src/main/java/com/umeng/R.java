package com.umeng;

public final class R {
	private R() {
	}

	public static final class id {

		public static final int webView = 0x7f0a04db;
		public static final int root = 0x7f0a0318;
		public static final int umeng_socialize_follow = 0x7f0a04b3;
		public static final int umeng_socialize_follow_check = 0x7f0a04b4;
		public static final int umeng_back = 0x7f0a04ae;
		public static final int umeng_share_btn = 0x7f0a04b1;
		public static final int umeng_socialize_share_bottom_area = 0x7f0a04b5;
		public static final int umeng_image_edge = 0x7f0a04b0;
		public static final int umeng_socialize_share_edittext = 0x7f0a04b6;
		public static final int umeng_del = 0x7f0a04af;
		public static final int umeng_socialize_share_titlebar = 0x7f0a04b7;
		public static final int socialize_text_view = 0x7f0a035a;
		public static final int umeng_title = 0x7f0a04ba;
		public static final int umeng_socialize_share_word_num = 0x7f0a04b8;
		public static final int umeng_socialize_titlebar = 0x7f0a04b9;
		public static final int umeng_web_title = 0x7f0a04bb;
		public static final int umeng_share_icon = 0x7f0a04b2;
		public static final int progress_bar_parent = 0x7f0a02ed;
		public static final int socialize_image_view = 0x7f0a0359;

		private id() {
		}
	}

	public static final class drawable {

		public static final int umeng_socialize_share_web = 0x7f08019d;
		public static final int umeng_socialize_back_icon = 0x7f080190;
		public static final int umeng_socialize_delete = 0x7f080194;
		public static final int umeng_socialize_copyurl = 0x7f080193;
		public static final int umeng_socialize_menu_default = 0x7f080197;
		public static final int umeng_socialize_edit_bg = 0x7f080195;
		public static final int umeng_socialize_copy = 0x7f080192;
		public static final int umeng_socialize_share_video = 0x7f08019c;
		public static final int umeng_socialize_more = 0x7f080198;
		public static final int umeng_socialize_btn_bg = 0x7f080191;
		public static final int umeng_socialize_share_music = 0x7f08019b;

		private drawable() {
		}
	}

	public static final class layout {

		public static final int umeng_socialize_share = 0x7f0d0140;
		public static final int umeng_socialize_oauth_dialog = 0x7f0d013f;
		public static final int socialize_share_menu_item = 0x7f0d0124;

		private layout() {
		}
	}

	public static final class style {

		public static final int Theme_UMDefault = 0x7f13020e;
		public static final int umeng_socialize_popup_dialog = 0x7f13031e;

		private style() {
		}
	}

	public static final class string {

		public static final int umeng_socialize_sharetosina = 0x7f120135;
		public static final int umeng_socialize_sharetodouban = 0x7f120132;
		public static final int app_name = 0x7f120023;
		public static final int umeng_socialize_sharetolinkin = 0x7f120133;
		public static final int umeng_socialize_sharetorenren = 0x7f120134;
		public static final int umeng_socialize_sharetotencent = 0x7f120136;
		public static final int umeng_socialize_sharetotwitter = 0x7f120137;

		private string() {
		}
	}
}
