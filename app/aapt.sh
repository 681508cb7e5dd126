#!/usr/bin/env bash
# Runs Debian's aapt over the app's res/ and the AARs' res/: one R.java per package into $2, and the
# resource package that Robolectric reads ($3).
set -euo pipefail
root=$1 gen=$2 apk=$3 aarres=$4
packages=com.syvario.androidbase:com.syvario.components:com.syvario.chatme.discoveryui:com.syvario.chatme.influencersui
packages+=:com.syvario.chatme.landing:com.syvario.chatme.notification:com.syvario.chatme.phone:com.syvario.chatme.product
packages+=:com.syvario.chatme.productui:com.syvario.chatme.searchui:com.syvario.chatme.user:com.syvario.chatme.viewability
packages+=:com.syvario.chatme.webview
args=()
for dir in "$aarres"/*/; do
  [ -d "$dir/res" ] || continue
  args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=":$pkg"
done
rm -rf "$gen" && mkdir -p "$gen" "$(dirname "$apk")"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -I /usr/share/android-framework-res/framework-res.apk \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" -S "$root/src/main/res-data" "${args[@]}" \
  --extra-packages "$packages" -J "$gen" -F "$apk"
