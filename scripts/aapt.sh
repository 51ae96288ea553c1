#!/usr/bin/env bash
# Unpacks the AARs (classes into target/classes or target/test-classes) and runs Debian's aapt to make R
# and the resource table target/app.ap_ from src/main/res and every AAR's res.
set -euo pipefail
target=$1; root=$(cd "$(dirname "$0")/.." && pwd)
gen=$target/generated-sources/r; mkdir -p "$gen" "$target/classes" "$target/test-classes"
res=(-S "$root/src/main/res"); pkgs=()
for scope in main test; do
  classes=$target/classes; [ $scope = test ] && classes=$target/test-classes
  for aar in "$target"/aars/$scope/*.aar; do
    [ -e "$aar" ] && [ ! -e "$target/aars/main/$(basename "$aar")" -o $scope = main ] || continue
    dir=$target/aar/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
      [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
      [ -d "$dir/res" ] && find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    fi
    [ $scope = main ] || continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  done
done
pkgs+=(permission.res)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J "$gen" -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk -F "$target/app.ap_"
