#!/usr/bin/env bash
# Unpacks each AAR that Maven copied (Maven puts none on a class path): its classes join the
# output folder, which every class path holds. Then makes R.java for com.syvovan.qwdp and every other R package (the app's own and each AAR's),
# and the resource package that Robolectric loads (app.ap_ and test_config.properties); this is the debug build (debuggable).
# Arguments: the folder of the AARs, the R source folder, the build folder, the classes folder.
set -euo pipefail
aar=$1 out=$2 target=$3 classes=$4
for f in "$aar"/*.aar; do
  d=${f%.aar}
  [ -d "$d" ] && continue
  unzip -qo "$f" -d "$d"
  # aapt (v1) reads neither <id> tags, nor a format on an android: attribute, nor an id used before its @+id
  find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' -e 's/<id name="([^"]*)"[ ]*\/>/<item type="id" name="\1"\/>/g' {} +
  find "$d" -path '*/res/layout*' -name '*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
  mkdir -p "$classes"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$classes"; done
  # SmartRefreshLayout's kernel is published against the support library: its classes take the AndroidX names
  case $d in */refresh-layout-kernel-*) java build/Jetify.java "$classes/com/scwang/smart/refresh/layout" ;; esac
done
res=() pkgs=(com.home.activity com.garrilix.common com.gallalor.library.tool com.common.withdraw com.common.setting.tool
  com.daltalin.gm com.example.library_mvvm com.azhon.appupdate com.garrilix.lib_ad_topon com.garrilix.qwdp
  com.bytedance.sdk.openadsdk com.kwad.sdk com.hjq.bar)
for d in "$aar"/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
rm -rf "$out" && mkdir -p "$out" "$target/robolectric/com/android/tools" src/main/assets
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --debug-mode --auto-add-overlay --no-version-vectors -J "$out" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -F "$target/app.ap_"
here=$(pwd)
cat > "$target/robolectric/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/app.ap_
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_merged_assets=$here/src/main/assets
android_custom_package=com.syvovan.qwdp
EOF
