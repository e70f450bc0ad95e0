import valnofen.xx.love.couple.lock.R;

/** What a caller of R does: names resources by id and reads a view's attributes through a styleable. */
public class ResourceIds {
    public static void main(String[] args) {
        System.out.printf("R.layout.main        0x%08x%n", R.layout.main);
        System.out.printf("R.string.app_name    0x%08x%n", R.string.app_name);
        System.out.printf("R.drawable.addred    0x%08x%n", R.drawable.addred);
        System.out.printf("MaskImage image attr 0x%08x%n", R.styleable.MaskImage[R.styleable.MaskImage_image]);
        System.out.printf("MaskImage mask attr  0x%08x%n", R.styleable.MaskImage[R.styleable.MaskImage_mask]);
        System.out.printf("MaskImage frame attr 0x%08x%n", R.styleable.MaskImage[R.styleable.MaskImage_frame]);
    }
}
