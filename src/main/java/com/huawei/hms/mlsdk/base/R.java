package com.huawei.hms.mlsdk.base;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int huawei_module_network_services = 2130903040;

        private array() {
        }
    }

    public static final class string {
        public static final int networkkit_httpdns_domain = 2132083343;
        public static final int spec_ip_0 = 2132083449;
        public static final int spec_ip_1 = 2132083450;
        public static final int spec_ip_2 = 2132083451;

        private string() {
        }
    }
}
