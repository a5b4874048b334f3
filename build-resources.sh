#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AARs that it copied to target/dependency, merges their
# classes into target/aar-classes, links src/main/res with their res/ through Debian's aapt into
# target/resources.apk, compiles the R classes into target/classes and points Robolectric at the APK.
set -eu
t=target
mkdir -p $t/aar-classes/com/android/tools $t/r $t/classes
res=() packages=()
for aar in $t/dependency/*/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/aar-classes
  if [ -d "$d/res" ]; then
    # aapt v1 and the API 29 framework read neither these qualifiers nor these forms
    rm -rf "$d"/res/*-v[3-9][0-9]*
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"/>|<item name="\1" type="id"/>|g' \
      -e '/<attr name="android:lStar"\/>/d' {} +
    res+=(-S "$d/res")
  fi
  [ -s "$d/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" -m -J $t/r -F $t/resources.apk
javac -nowarn -d $t/classes $(find $t/r -name R.java)
echo "android_resource_apk=$PWD/$t/resources.apk" > $t/aar-classes/com/android/tools/test_config.properties
