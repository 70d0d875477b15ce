#!/usr/bin/env bash
# Resource step of the build (called by pom.xml at generate-sources): Debian's aapt compiles the app's res together
# with every library AAR's res, writes R.java for com.zy.zhuyu, com.zy.commonlib and each library package, and packs
# the apk that Robolectric loads (named in com/android/tools/test_config.properties on the test class path).
# Usage: resources.sh <project dir> <unpacked AAR dir> <R source dir> <build dir>
set -euo pipefail
base=$1 aars=$2 rsrc=$3 build=$4
framework=/usr/share/android-framework-res/framework-res.apk
res=(-S "$base/src/main/res")
pkgs=com.zy.commonlib
for dir in "$aars"/*/; do
  case "$dir" in *com+android+support*) continue ;; esac   # old support library: classes only (for scwang90 2.1.0)
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt reads no <id name=".."/> (aapt2's form) in values: copy and write it as <item type="id">
    copy="$build/aar-res/$(basename "$dir")"
    rm -rf "$copy" && mkdir -p "$copy" && cp -r "$dir/res/." "$copy"
    find "$copy" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$copy")
  fi
  case ":$pkgs:" in *":$pkg:"*) ;; *) pkgs="$pkgs:$pkg" ;; esac
done
rm -rf "$rsrc" && mkdir -p "$rsrc"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$framework" -J "$rsrc" --extra-packages "$pkgs" -F "$build/app.apk"
rm -rf "$rsrc/com/umeng"   # the first commit holds com.umeng.R and com.umeng.message.push.R
config="$build/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$build/app.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.zy.zhuyu
PROPS
