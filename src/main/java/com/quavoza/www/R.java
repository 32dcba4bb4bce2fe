package com.quavoza.www;

public final class R {
    private R() {
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131558414;
        public static int launch_image = 2131558415;
    }

    public static final class xml {
        private xml() {
        }

        public static int file_paths = 2131886080;
        public static int network_security_config = 2131886083;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131689794;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int launch_background = 2131230855;
    }

    public static final class color {
        private color() {
        }

        public static int yoio_splash_bg = 2131099965;
        public static int yoio_theme_background = 2131099966;
        public static int yoio_theme_primary = 2131099967;
    }

    public static final class style {
        private style() {
        }

        public static int LaunchTheme = 2131755245;
        public static int NormalTheme = 2131755257;
    }
}
