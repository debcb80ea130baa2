package gesture;

import app.imaging.Clamp;

/**
 * {@link Converter} from YUV images (Y channel, followed by U and V channels). The converter
 * expects one Y channel to be followed by one U and V channel, which combined can represent RGB
 * pixel data.
 */
public final class YuvToRgbConverter implements Converter {
    public static final int U_TO_B = (int) 1815.028;
    public static final int U_TO_G = -(int) 352.89936;
    public static final int V_TO_G = (int) 731.77936;
    public static final int V_TO_R = (int) 1436.148;
    //   r=(Y+1436*(V-128))>>10
    //   g=(Y-352*(U-128)-731*(V-128))>>10
    //   b=(Y+1815*(U-128))>>10

    /**
     * Perform YUV to RGB conversion for one pixel.
     *
     * @param y       The Y value.
     * @param u       The U value.
     * @param v       The V value.
     * @param out_ind Output pixel index.
     * @param out_buf Output buffer.
     */
    public static final void yuvToRgb(
            final int y,
            final int u,
            final int v,
            final int out_ind,
            final int[] out_buf) {
        final int y_ = y << 10;
        final int u_ = u - 128;
        final int v_ = v - 128;
        // Make it 2^10 and add 2^9 to round to nearest.
        out_buf[out_ind] = Clamp.byte_((y_ + V_TO_R * v_ + 512) >> 10);
        out_buf[out_ind + 1] = Clamp.byte_((y_ + U_TO_G * u_ - V_TO_G * v_ + 512) >> 10);
        out_buf[out_ind + 2] = Clamp.byte_((y_ + U_TO_B * u_ + 512) >> 10);
    }

    @Override
    public final void convert(
            final Frame in_frame, final Frame out_frame) {
        // Get the image planes.
        final int[][] planes = (int[][]) in_frame.planes;
        final int[] y = planes[0];
        final int[] u = planes[1];
        final int[] v = planes[2];

        // Get the output RGB image.
        final int[] rgb = ((int[][]) out_frame.planes)[0];
        int y_ind = 0;
        int uv_ind = 0;

        // Process the YUV even row, we process 2 pixels (out) in one iteration.
        final int half_w = out_frame.width >> 1;
        final int half_h = out_frame.height >> 1;
        for (int out_row_ind = 0; out_row_ind < half_h; ++out_row_ind) {
            for (int out_col_ind = 0; out_col_ind < half_w; ++out_col_ind) {
                int even_loc = (out_col_ind << 1) + y_ind;
                int odd_loc = even_loc + out_frame.width;

                yuvToRgb(y[even_loc], u[uv_ind], v[uv_ind], even_loc * 3, rgb);
                yuvToRgb(y[even_loc + 1], u[uv_ind], v[uv_ind], (even_loc + 1) * 3, rgb);
                yuvToRgb(y[odd_loc], u[uv_ind], v[uv_ind], odd_loc * 3, rgb);
                yuvToRgb(y[odd_loc + 1], u[uv_ind], v[uv_ind], (odd_loc + 1) * 3, rgb);

                ++uv_ind;
            }

            if ((out_frame.width & 0x1) != 0) {  // If width is odd.
                int even_loc = y_ind + out_frame.width - 1;
                int odd_loc = even_loc + out_frame.width;

                yuvToRgb(y[even_loc], u[uv_ind], v[uv_ind], even_loc * 3, rgb);
                yuvToRgb(y[odd_loc], u[uv_ind], v[uv_ind], odd_loc * 3, rgb);

                ++uv_ind;
            }

            y_ind += 2 * out_frame.width;
        }

        if ((out_frame.height & 0x1) != 0) {  // If height is odd.
            for (int out_col_ind = 0; out_col_ind < half_w; ++out_col_ind) {
                int even_loc = y_ind + (out_col_ind << 1);

                yuvToRgb(y[even_loc], u[uv_ind], v[uv_ind], even_loc * 3, rgb);
                yuvToRgb(y[even_loc + 1], u[uv_ind], v[uv_ind], (even_loc + 1) * 3, rgb);

                ++uv_ind;
            }

            if ((out_frame.width & 0x1) != 0) {  // If width is odd.
                int even_loc = y_ind + out_frame.width - 1;

                yuvToRgb(y[even_loc], u[uv_ind], v[uv_ind], even_loc * 3, rgb);
            }
        }
    }
}
