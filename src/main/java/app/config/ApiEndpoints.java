/*
 * Holds the server's API routes as string constants, plus a base address read from App. Every path
 * begins with the same script prefix followed by a v1 module name, sometimes with an action after
 * a slash, and none of them includes a host. Because these String fields are static final and set
 * from literals, Java inlines them into the classes that use them, so after changing a value those
 * classes must be recompiled too. Several names share one string, so changing one of them leaves
 * the matching ones unchanged.
 */
package app.config;

import cn.lvdou.vod.App;

/**
 * API端点配置类。
 */
public class ApiEndpoints {
    public static final String LOGOUT_PATH = "/lvdou_api.php/v1.auth/logout" ;
    public static final String REGISTER_PATH = "/lvdou_api.php/v1.auth/register" ;
    public static final String REGISTER_SMS_PATH = "/lvdou_api.php/v1.auth/registerSms" ;
    public static final String PHONE_REG_PATH = "/lvdou_api.php/v1.user/phoneReg" ;
    public static final String SIGN_PATH = "/lvdou_api.php/v1.sign" ;
    public static final String GROUP_CHAT_PATH = "/lvdou_api.php/v1.groupchat" ;
    public static final String BUY_PATH = "/lvdou_api.php/v1.user/buy" ;
    public static final String GROUP_PATH = "/lvdou_api.php/v1.user/group" ;
    public static final String GROUPS_PATH = "/lvdou_api.php/v1.user/groups" ;
    public static final String CHANGE_AGENTS_PATH = "/lvdou_api.php/v1.user/changeAgents" ;
    public static final String AGENTS_SCORE_PATH = "/lvdou_api.php/v1.user/agentsScore" ;
    public static final String ORDER_PATH = "/lvdou_api.php/v1.user/order" ;
    /**
     * Module root with no action segment; the other user routes add a /name action after this same
     * prefix.
     */
    public static final String USER_PATH = "/lvdou_api.php/v1.user" ;
    public static final String UPLOAD_USER_PATH = "/lvdou_api.php/v1.upload/user" ;
    public static final String GOLD_WITHDRAW_APPLY_PATH = "/lvdou_api.php/v1.user/goldWithdrawApply" ;
    public static final String PAY_TIP_PATH = "/lvdou_api.php/v1.user/payTip" ;
    public static final String GOLD_TIP_PATH = "/lvdou_api.php/v1.user/goldTip" ;
    public static final String GBOOK_PATH = "/lvdou_api.php/v1.gbook" ;
    public static final String FAVS_PATH = "/lvdou_api.php/v1.user/favs" ;
    public static final String ULOG_PATH = "/lvdou_api.php/v1.user/ulog" ;
    public static final String SHARE_SCORE_PATH = "/lvdou_api.php/v1.user/shareScore" ;
    public static final String TASK_PATH = "/lvdou_api.php/v1.user/task" ;
    public static final String MESSAGE_INDEX_PATH = "/lvdou_api.php/v1.message/index" ;
    public static final String MESSAGE_DETAIL_PATH = "/lvdou_api.php/v1.message/detail" ;
    public static final String USER_LEVEL_CONFIG_PATH = "/lvdou_api.php/v1.user/userLevelConfig" ;
    public static final String SUB_USERS_PATH = "/lvdou_api.php/v1.user/subUsers" ;
    public static final String DANMU_PATH = "/lvdou_api.php/v1.danmu" ;
    public static final String STARTUP_PATH = "/lvdou_api.php/v1.main/startup" ;
    public static final String VOD_SCORE_PATH = "/lvdou_api.php/v1.vod/score" ;
    public static final String VOD_TYPES_PATH = "/lvdou_api.php/v1.vod/types" ;
    public static final String CHECK_VOD_TRY_SEE_PATH = "/lvdou_api.php/v1.user/checkVodTrySee" ;
    /**
     * Holds the same string as VOD_BASE_PATH and VOD_ROOT_PATH, so callers can use any of the
     * three, but editing one does not change the other two.
     */
    public static final String VOD_PATH = "/lvdou_api.php/v1.vod" ;
    public static final String BUY_POPEDOM_PATH = "/lvdou_api.php/v1.user/buypopedom" ;
    public static final String DANMU_INDEX_PATH = "/lvdou_api.php/v1.danmu/index" ;
    public static final String VERSION_PATH = "/lvdou_api.php/v1.main/version" ;
    public static final String TOPIC_LIST_PATH = "/lvdou_api.php/v1.topic/topicList" ;
    public static final String PAY_PATH = "/lvdou_api.php/v1.user/pay" ;
    public static final String TOPIC_DETAIL_PATH = "/lvdou_api.php/v1.topic/topicDetail" ;
    /**
     * Same string as ORDER_PATH; if only one of the two is edited, callers of the two names will
     * reach different routes.
     */
    public static final String ORDER_PATH_ALT = "/lvdou_api.php/v1.user/order" ;
    public static final String YOUXI_INDEX_PATH = "/lvdou_api.php/v1.youxi/index" ;
    public static final String APP_CONFIG_PATH = "/lvdou_api.php/v1.user/appConfig" ;
    public static final String ADD_VIEW_LOG_PATH = "/lvdou_api.php/v1.user/addViewLog" ;
    public static final String SHARE_INFO_PATH = "/lvdou_api.php/v1.user/shareInfo" ;
    public static final String VIEW_SECONDS_PATH = "/lvdou_api.php/v1.user/viewSeconds" ;
    public static final String VIDEO_VIEW_RECODE_PATH = "/lvdou_api.php/v1.vod/videoViewRecode" ;
    public static final String VIEW_LOG_PATH = "/lvdou_api.php/v1.user/viewLog" ;
    /**
     * Same string as YOUXI_INDEX_PATH, so editing only one makes the two diverge.
     */
    public static final String YOUXI_INDEX_ALT_PATH = "/lvdou_api.php/v1.youxi/index" ;
    public static final String VIDEO_PROGRESS_PATH = "/lvdou_api.php/v1.vod/videoProgress" ;
    public static final String THIRD_UI_NAME_PATH = "/lvdou_api.php/v1.zhibo/thirdUiName" ;
    public static final String DEL_VLOG_PATH = "/lvdou_api.php/v1.user/delVlog" ;
    public static final String VOD_PHB_PATH = "/lvdou_api.php/v1.vod/vodphb" ;
    public static final String ZHIBO_PATH = "/lvdou_api.php/v1.zhibo" ;
    /**
     * The module segment here starts with an upper-case letter, unlike the other module names in
     * this class.
     */
    public static final String VOD_AD_PATH = "/lvdou_api.php/v1.Vodad" ;
    public static final String FIND_PASS_SMS_PATH = "/lvdou_api.php/v1.auth/findpasssms" ;
    public static final String FIND_PASS_PATH = "/lvdou_api.php/v1.auth/findpass" ;
    /**
     * Equal to VOD_PATH and VOD_ROOT_PATH.
     */
    public static final String VOD_BASE_PATH = "/lvdou_api.php/v1.vod" ;
    public static final String CATEGORY_PATH = "/lvdou_api.php/v1.main/category" ;
    public static final String VOD_PHB_ALL_PATH = "/lvdou_api.php/v1.vod/vodPhbAll" ;
    public static final String VOD_TYPE_PATH = "/lvdou_api.php/v1.vod/type" ;
    public static final String VOD_ROOT_PATH = "/lvdou_api.php/v1.vod" ;
    public static final String VOD_DETAIL_PATH = "/lvdou_api.php/v1.vod/detail" ;
    public static final String COMMENT_PATH = "/lvdou_api.php/v1.comment" ;
    public static final String USER_DETAIL_PATH = "/lvdou_api.php/v1.user/detail" ;
    public static final String LOGIN_PATH = "/lvdou_api.php/v1.auth/login" ;

    /**
     * 基础 URL，从 App 获取。
     */
    public static final String BASE_URL = App.baseUrl;

    /**
     * Has an empty body, but calling it still forces this class to initialize, and that is the
     * moment BASE_URL copies App.baseUrl. If App.baseUrl is reassigned later, BASE_URL keeps the
     * value it copied.
     */
    public static void init() {
    }
}
