#!/bin/sh
# Android build step that Maven lacks: unpacks each AAR's classes into the build, and makes R and
# resources.ap_ with aapt2 from the AARs' res and src/main/res (the app's resources last, so they win).
# Usage: android-res.sh BUILD_DIR FRAMEWORK_RES_APK
set -e
OUT=$1
FW=$2
ROOT=$(cd "$(dirname "$0")/.." && pwd)
A=$OUT/android
mkdir -p "$A/aar" "$A/flat" "$OUT/classes" "$OUT/test-aar-classes" "$OUT/generated-sources/r"

# R goes one folder below the source root (r/aapt/com/...), so the compiler excludes that keep the
# committed R.java files out of the build don't match the generated ones.
# the app's committed ids stay: one line per field of the committed R.java, styleables left out
awk '/static final class/ { t = $5 }
     /static final int [A-Za-z0-9_]+=0x7f/ { sub(/.*static final int /, ""); sub(/;.*/, ""); split($0, f, "=");
       if (t != "styleable") print "com.jaltarex.enver:" t "/" f[1] " = " f[2] }' \
    "$ROOT/src/main/java/com/jaltarex/enver/R.java" > "$A/stable-ids.txt"

unpack() { # $1 = aar, $2 = where its classes go; prints "-R flat" and records its package
    name=$(basename "$1" .aar)
    dir=$A/aar/$name
    if [ ! -d "$dir" ]; then
        unzip -q -o "$1" -d "$dir"
        for d in "$dir"/res/*-v[0-9]*; do
            [ -d "$d" ] || continue
            v=${d##*-v}
            case $v in *[!0-9]*) continue ;; esac
            [ "$v" -gt 29 ] && rm -rf "$d"
        done
        if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
            aapt2 compile --dir "$dir/res" -o "$A/flat/$name.zip"
        fi
    fi
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x "META-INF/*" >/dev/null 2>&1 || true
    done
    if [ -f "$A/flat/$name.zip" ]; then
        LINK="$LINK -R $A/flat/$name.zip"
    fi
    if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
    fi
    return 0
}

LINK=""
PKGS="com.valvofen.mylibrary"
for f in $(tr ':' ' ' < "$A/main.cp"); do
    case $f in *.aar) unpack "$f" "$OUT/classes" ;; esac
done
for f in $(tr ':' ' ' < "$A/test.cp"); do
    case $f in *.aar) grep -q "$f" "$A/main.cp" || unpack "$f" "$OUT/test-aar-classes" ;; esac
done

rm -f "$A/flat/app.zip"
if [ -d "$ROOT/src/main/res" ]; then
    aapt2 compile --dir "$ROOT/src/main/res" -o "$A/flat/app.zip"
    LINK="$LINK -R $A/flat/app.zip"
fi
ASSETS=""
[ -d "$ROOT/src/main/assets" ] && ASSETS="-A $ROOT/src/main/assets"

rm -rf "$OUT/generated-sources/r"
mkdir -p "$OUT/generated-sources/r"
aapt2 link -I "$FW" --manifest "$ROOT/src/main/AndroidManifest.xml" --auto-add-overlay $LINK $ASSETS \
    --extra-packages "$PKGS" --stable-ids "$A/stable-ids.txt" \
    --java "$OUT/generated-sources/r/aapt" -o "$A/resources.ap_"
