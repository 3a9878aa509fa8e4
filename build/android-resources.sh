#!/usr/bin/env bash
# Unpacks the AndroidX AARs that Maven copied into TARGET/aars (Maven puts no AAR on a class path):
# main AARs' classes into TARGET/classes, test-only AARs' classes into TARGET/test-classes. Then
# runs Debian's aapt over the library's resources and the AARs' resources to make R (the library's
# and each AAR package's) in TARGET/generated-sources/r and the resource APK TARGET/resources.ap_
# that Robolectric loads.
# Usage: android-resources.sh TARGET FRAMEWORK_RES_APK
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)

command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[[ -f $framework ]] || { echo "$framework is missing: apt-get install android-framework-res" >&2; exit 1; }

res_args=()
packages=()
unpack() {  # $1 scope (main|test), $2 classes folder
    local aar dir
    for aar in "$target/aars/$1"/*.aar; do
        [[ -e $aar ]] || continue
        [[ $1 == test && -e $target/aars/main/$(basename "$aar") ]] && continue
        dir="$target/aars/unpacked/$(basename "$aar" .aar)"
        rm -rf "$dir" && mkdir -p "$dir" "$2"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [[ -e $jar ]]; then unzip -qo "$jar" -d "$2"; fi
        done
        [[ $1 == main ]] || continue
        if [[ -d $dir/res ]]; then
            # aapt v1 takes ids declared in values only as <item type="id" .../>
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
            res_args+=(-S "$dir/res")
        fi
        packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    done
}
unpack main "$target/classes"
unpack test "$target/test-classes"

mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    --extra-packages "$extra" -I "$framework" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
