package com.huawei.hms.mlsdk.imagesuperresolution;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int huawei_module_network_services = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2131099850;
        public static final int emui_color_gray_10 = 2131099851;
        public static final int emui_color_gray_7 = 2131099852;

        private color() {
        }
    }

    public static final class id {
        public static final int enable_service_text = 2131427705;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131623965;

        private layout() {
        }
    }

    public static final class string {
        public static final int hms_apk_not_installed_hints = 2132083147;
        public static final int hms_bindfaildlg_message = 2132083148;
        public static final int hms_bindfaildlg_title = 2132083149;
        public static final int hms_confirm = 2132083150;
        public static final int hms_is_spoof = 2132083151;
        public static final int hms_spoof_hints = 2132083152;
        public static final int networkkit_httpdns_domain = 2132083343;
        public static final int spec_ip_0 = 2132083449;
        public static final int spec_ip_1 = 2132083450;
        public static final int spec_ip_2 = 2132083451;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2132148524;

        private style() {
        }
    }
}
