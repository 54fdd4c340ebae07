# Links src/main/res into target/res.apk with aapt2, under the ids that R.java gives,
# and fails when any id of R does not name its resource in the linked table.
set -e
mkdir -p target && cd target
awk '/static final class/ { t = $5 } /static int/ { sub(/;/, "", $6)
  printf "com.ralnerex.science31365:%s/%s = 0x%08x\n", t, $4, $6 }' \
  ../src/main/java/com/ralnerex/science31365/R.java | sort > ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
  --manifest ../src/main/AndroidManifest.xml --stable-ids ids.txt -o res.apk res.zip
aapt2 dump resources res.apk | awk '$1 == "resource" {
  print "com.ralnerex.science31365:" $3 " = " $2 }' | sort > linked.txt
diff ids.txt linked.txt
echo "ids: $(wc -l < ids.txt) passed, 0 failed"
