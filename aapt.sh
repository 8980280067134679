#!/bin/sh
# Unpacks the given aars, then compiles the app's and their resources with Debian's aapt.
set -e
top=$(pwd)
rm -rf target/aar target/gen
mkdir -p target/aar target/gen target/classes
res=""
packages=""
for aar in "$@"; do
    dir=target/aar/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    [ -f "$dir/classes.jar" ] && (cd target/classes && jar xf "$top/$dir/classes.jar")
    [ -d "$dir/res" ] || continue
    rm -rf "$dir"/res/*-v3[0-9]*
    find "$dir/res" -name '*.xml' -exec sed -i \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
        -e 's/<dimen name="\([^"]*\)">\([0-9.]*%\)<\/dimen>/<item name="\1" type="dimen">\2<\/item>/g' \
        -e 's/"@id\//"@+id\//g' {} +
    find "$dir/res" -name '*.xml' -exec sed -n \
        's|.*<macro name="\([^"]*\)">\(.*\)</macro>.*|s#@macro/\1\\([<"]\\)#\2\\1#g|p' {} + > "$dir/macros.sed"
    if [ -s "$dir/macros.sed" ]; then
        find "$dir/res" -name '*.xml' -exec sed -i -f "$dir/macros.sed" -e '/<macro name=/d' {} +
    fi
    res="$res -S $dir/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res $res --auto-add-overlay --extra-packages "${packages#:}" -A src/main/assets \
    -J target/gen -F target/computerskills.ap_
rm target/gen/com/ralrevel/computerskills/R.java
javac -nowarn -d target/classes $(find target/gen -name R.java)
