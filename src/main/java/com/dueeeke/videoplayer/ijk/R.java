package com.dueeeke.videoplayer.ijk;

public final class R {
    public static final class id {
        public static final int type_16_9 = 2131232670;
        public static final int type_4_3 = 2131232671;
        public static final int type_center_crop = 2131232672;
        public static final int type_default = 2131232673;
        public static final int type_match_parent = 2131232675;
        public static final int type_original = 2131232676;
    }

    public static final class string {
        public static final int app_name = 2131689507;
        public static final int ijkplayer_dummy = 2131689611;
    }

    public static final class styleable {
        public static final int[] VideoView = {2130903292, 2130903656, 2130903763, 2130903791};

        public static final int VideoView_enableAudioFocus = 0;
        public static final int VideoView_looping = 1;
        public static final int VideoView_playerBackgroundColor = 2;
        public static final int VideoView_screenScaleType = 3;
    }

    public static final class attr {
        public static final int enableAudioFocus = 2130903292;
        public static final int looping = 2130903656;
        public static final int playerBackgroundColor = 2130903763;
        public static final int screenScaleType = 2130903791;
    }
}
