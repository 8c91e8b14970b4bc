# Compiles the app's resources and those of every aar with Debian's aapt v1: writes the R classes
# to target/generated-sources/r and target/resources.apk for Robolectric. Run by Maven.
set -e
res= libassets= pkgs=
for f in target/aar/*.aar; do
  d=${f%.aar}; rm -rf "$d"; unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d target/classes; fi
  done
  if [ -d "$d/res" ]; then
    res="$res -S $d/res"
    # aapt v1 does not know the <id name=".."/> shorthand that newer libraries use
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id /<item type="id" /g; s#</id>#</item>#g' {} +
  fi
  # pdfbox-android keeps its fonts in its assets
  if [ -d "$d/assets" ]; then libassets="$libassets -A $d/assets"; fi
  # an R class for each library package with resources, except androidx.cardview, whose R is
  # hand-kept in src/main/java
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -n "$p" ] && [ "$p" != androidx.cardview ] && { [ -s "$d/R.txt" ] || [ ! -e "$d/R.txt" ]; }; then
    pkgs="$pkgs:$p"
  fi
done
rm -rf target/generated-sources/r && mkdir -p target/generated-sources/r
# several -A: the first wins on a clash, so the app's own assets come first
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets $libassets \
  -I /usr/share/android-framework-res/framework-res.apk --custom-package com.kh.product \
  --extra-packages "${pkgs#:}" -J target/generated-sources/r -F target/resources.apk
