package com.torsavex.laosticket;

/** Wrapper class for accessing Android resources. */
public final class R {
  private R() {}

  /** Provides access to Android color resources. */
  public static final class color {
    private color() {}

    public static int colorAccent = 2130968614;

    public static int colorBl = 2130968615;

    public static int colorPrimary = 2130968616;

    public static int colorPrimaryDark = 2130968617;
  }

  /** Provides access to Android drawable resources. */
  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_background = 2131099839;

    public static int ic_launcher_foreground = 2131099840;

    public static int icon = 2131099841;

    public static int push = 2131099863;

    public static int splash = 2131099879;

    public static int splash1 = 2131099880;
  }

  /** Provides access to Android id resources. */
  public static final class id {
    private id() {}

    public static int splash_img = 2131165476;
  }

  /** Provides access to Android layout resources. */
  public static final class layout {
    private layout() {}

    public static int splash_activity = 2131361882;
  }

  /** Provides access to Android string resources. */
  public static final class string {
    private string() {}

    public static int app_name = 2131558427;

    public static int dcloud_privacy_prompt_accept_button_text = 2131558661;

    public static int dcloud_privacy_prompt_message = 2131558663;

    public static int dcloud_privacy_prompt_refuse_button_text = 2131558664;

    public static int dcloud_privacy_prompt_title = 2131558665;

    public static int facebook_app_id = 2131558735;

    public static int fb_login_protocol_scheme = 2131558736;
  }

  /** Provides access to Android style resources. */
  public static final class style {
    private style() {}

    public static int AppTheme = 2131623944;

    public static int ProjectDialogTheme = 2131624124;
  }

  /** Provides access to Android xml resources. */
  public static final class xml {
    private xml() {}

    public static int network_security_config = 2131755010;
  }
}
