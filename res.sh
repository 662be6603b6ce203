#!/bin/bash
# Called by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied every AAR to target/aar.
# 1. AAR classes.jar (+ libs/*.jar) -> target/classes, so they are on the compile and test class paths.
# 2. App + AAR resources -> one resource table with Debian's aapt (v1, framework API 29) -> target/resources.ap_ + R.java.
# 3. R classes for the AAR packages, and Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=target W=target/res-work R=target/generated-sources/r
rm -rf $W $R && mkdir -p $W $R $T/classes $T/test-classes/com/android/tools
pkg() { sed -n '/package="/{s/.*package="\([^"]*\)".*/\1/p;q}' "$1"; }

cp -r src/main/res $W/app
for aar in $T/aar/*.aar; do
  d=$W/$(basename "$aar" .aar) && mkdir -p $d
  unzip -qo "$aar" -d $d 'res/*' AndroidManifest.xml classes.jar 'libs/*.jar' 2>/dev/null || [ $? = 11 ]  # 11: some names absent
  for j in $d/classes.jar $d/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi; done
done

# aapt 10 knows framework attributes up to API 29: drop resource folders qualified -v30 and above,
# and rewrite AAPT2-only syntax: <id name=..>, format= on android: attrs, forward @id/ references.
find $W -regextype posix-extended -type d -regex '.*/(app|res)/[^/]+-v(3[0-9]|[4-9][0-9])' -prune -exec rm -rf {} +
find $W -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
# material >= 1.8 uses AAPT2 <macro>s: substitute every @macro/x (each perl run reads all definitions), then drop them
if grep -rqs '<macro ' $W; then
  find $W -name '*.xml' -print0 | xargs -0 perl -0777 -i -pe 'BEGIN { for my $f (glob "'$W'/*/res/values*/*.xml") {
      local $/; open my $h, "<", $f or die; my $t = <$h>; $m{$1} = $2 while $t =~ /<macro name="([^"]+)">(.*?)<\/macro>/gs } }
    for my $i (1..5) { s/\@macro\/([\w.]+)/$m{$1} \/\/ "\@macro\/$1"/ge }'
  find $W -path '*/values*/*.xml' -print0 | xargs -0 perl -0777 -i -pe 's/\s*<macro name="[^"]+">.*?<\/macro>//gs'
fi
find $W -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'

# core >= 1.7 declares <attr name="android:lStar"/> (API 31) in plain values/: only then give aapt a second,
# tiny "android" package (id 0x01) that defines just that attribute, at its real id (android.R.attr.lStar).
sup=
if grep -rqs '"android:lStar"' $W/*/res/values/; then
  mkdir -p $W/sup/res/values
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $W/sup/AndroidManifest.xml
  echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > $W/sup/res/values/attrs.xml
  aapt package -f -x -M $W/sup/AndroidManifest.xml -S $W/sup/res -F $W/sup.apk
  sup="-I $W/sup.apk"
fi

libres=$(for r in $W/*/res; do [ -d $r ] && echo "-S $r"; done)   # the first -S (the app's) wins over the libraries
assets=$(if [ -d src/main/assets ]; then echo "-A src/main/assets"; fi)   # Robolectric reads assets from the .ap_
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk $sup \
  -S $W/app $libres $assets -J $R -F $T/resources.ap_

# Library code reads its own R (e.g. androidx.appcompat.R$attr): make each a subclass of the app's R,
# whose inner classes are made non-final; getstatic resolves inherited static fields.
app=$(pkg src/main/AndroidManifest.xml) && appR=$R/${app//.//}/R.java
types=$(sed -n 's/^ *public static final class \([a-z]*\) {.*/\1/p' $appR)
sed -i 's/public static final class/public static class/' $appR
for p in $({ for m in $W/*/AndroidManifest.xml; do pkg $m; done; echo core; echo app; } | sort -u); do  # core.R, app.R: the code imports them too
  [ "$p" = "$app" ] && continue
  mkdir -p $R/${p//.//}
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $app.R.$t {}"; done; echo "}"; } > $R/${p//.//}/R.java
done

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$app
PROPS
