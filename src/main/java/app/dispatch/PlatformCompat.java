/*
 * Static wrappers over platform APIs. The first group creates an ApplicationMediaCapabilities
 * builder and adds the HEVC video MIME type or the Dolby Vision, HDR10, HDR10+ and HLG HDR types.
 * Others look up rounded corners on WindowInsets and Display, create a ContentInfo builder and set
 * its extras, flags and link URI, request package checksums, and mark a job as expedited. The
 * media capability helpers return the builder, so a caller can chain newMediaCapabilitiesBuilder
 * with addHevcMimeType and any HDR helpers before building.
 */
package app.dispatch;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.content.pm.PackageManager;
import android.media.ApplicationMediaCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.WindowInsets;


import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class PlatformCompat {
   public static ApplicationMediaCapabilities.Builder addDolbyVisionType(ApplicationMediaCapabilities.Builder builder) {
      return builder.addSupportedHdrType("android.media.feature.hdr.dolby_vision");
   }

   public static ApplicationMediaCapabilities.Builder addHdr10PlusType(ApplicationMediaCapabilities.Builder builder) {
      return builder.addSupportedHdrType("android.media.feature.hdr.hdr10_plus");
   }

   public static ApplicationMediaCapabilities.Builder addHdr10Type(ApplicationMediaCapabilities.Builder builder) {
      return builder.addSupportedHdrType("android.media.feature.hdr.hdr10");
   }

   public static ApplicationMediaCapabilities.Builder addHevcMimeType(ApplicationMediaCapabilities.Builder builder) {
      return builder.addSupportedVideoMimeType("video/hevc");
   }

   public static ApplicationMediaCapabilities.Builder addHlgType(ApplicationMediaCapabilities.Builder builder) {
      return builder.addSupportedHdrType("android.media.feature.hdr.hlg");
   }

   public static RoundedCorner getBottomRightCorner(WindowInsets insets) {
      // Position 2 is RoundedCorner.POSITION_BOTTOM_RIGHT; the result is null when that corner has
      // no rounding information.
      return insets.getRoundedCorner(2);
   }

   public static RoundedCorner getBottomLeftCorner(WindowInsets insets) {
      // Position 3 is RoundedCorner.POSITION_BOTTOM_LEFT; like the bottom-right lookup, it can
      // return null.
      return insets.getRoundedCorner(3);
   }

   public static RoundedCorner getDisplayRoundedCorner(int position, Display display) {
      // Passes the position through unchanged, so it must be one of the RoundedCorner position
      // constants.
      return display.getRoundedCorner(position);
   }

   public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
      // The source must be one of the ContentInfo SOURCE_ constants that say where the clip came
      // from.
      return new ContentInfo.Builder(clip, source);
   }

   public static ApplicationMediaCapabilities.Builder newMediaCapabilitiesBuilder() {
      return new ApplicationMediaCapabilities.Builder();
   }

   public static void requestChecksums(PackageManager manager, String packageName, ArrayList installers, PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
      // Passes false for including split APKs and a fixed checksum type mask of 8. Results arrive
      // later through listener, while an unknown package name surfaces at once as
      // NameNotFoundException.
      manager.requestChecksums(packageName, false, 8, installers, listener);
   }

   public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) {
      builder.setExtras(extras);
   }

   public static void setContentFlags(ContentInfo.Builder builder, int flags) {
      builder.setFlags(flags);
   }

   public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
      builder.setLinkUri(uri);
   }

   public static void setExpedited(JobInfo.Builder builder) {
      // Always passes true; no helper here clears the expedited flag.
      builder.setExpedited(true);
   }
}
