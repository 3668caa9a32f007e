package agency.tango.android.avatarview;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int av_border_color = 0x7f03003d;

    public static final int av_border_width = 0x7f03003e;

    public static final int av_text_size_percentage = 0x7f03003f;

    private attr() {
    }
  }

  public static final class color {
    public static final int av_bitmap_background_color = 0x7f05001d;

    public static final int av_default_border = 0x7f05001e;

    private color() {
    }
  }

  public static final class dimen {
    public static final int av_default_border_width = 0x7f060050;

    public static final int av_default_height = 0x7f060051;

    public static final int av_default_width = 0x7f060052;

    private dimen() {
    }
  }

  public static final class string {
    public static final int app_name = 0x7f12002f;

    private string() {
    }
  }

  public static final class styleable {
    public static final int[] AvatarView;

    public static final int AvatarView_av_border_color = 0;

    public static final int AvatarView_av_border_width = 1;

    public static final int AvatarView_av_text_size_percentage = 2;

    static {
      AvatarView = new int[] {
        0x7f03003d, 0x7f03003e, 0x7f03003f
      };
    }

    private styleable() {
    }
  }
}
