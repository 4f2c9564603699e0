package vip.mrstore.app;

public final class R {
    private R() {}

    public static final class color {
        private color() {}
        public static int ic_launcher_background = 0x7f020004;
    }

    public static final class drawable {
        private drawable() {}
        public static int ic_launcher_background = 0x7f040007;
        public static int ic_launcher_foreground = 0x7f040008;
        public static int splash = 0x7f040016;
    }

    public static final class layout {
        private layout() {}
        public static int activity_main = 0x7f070000;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 0x7f080000;
        public static int ic_launcher_foreground = 0x7f080001;
        public static int ic_launcher_round = 0x7f080002;
    }

    public static final class string {
        private string() {}
        public static int app_name = 0x7f090001;
        public static int custom_url_scheme = 0x7f090009;
        public static int package_name = 0x7f09000a;
        public static int title_activity_main = 0x7f09000c;
    }

    public static final class style {
        private style() {}
        public static int AppTheme = 0x7f0a0000;
        public static int AppTheme_NoActionBar = 0x7f0a0001;
        public static int AppTheme_NoActionBarLaunch = 0x7f0a0002;
    }

    public static final class xml {
        private xml() {}
        public static int file_paths = 0x7f0c0000;
    }
}
