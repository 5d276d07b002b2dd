#!/bin/sh
# Starts SKS unless it answers, then uploads each key file given.
set -e
D=/var/tmp/sks-telronor
H=http://127.0.0.1:11371
if ! curl -s -o /dev/null $H; then
	mkdir -p $D/var/lib/sks $D/var/log/sks $D/var/run/sks
	[ -d $D/var/lib/sks/DB ] || sks build -basedir $D
	setsid sks db -basedir $D -hkp_address 127.0.0.1 >/dev/null 2>&1 </dev/null &
fi
for f; do
	curl -sf -o /dev/null --retry 30 --retry-connrefused --data-urlencode "keytext@$f" $H/pks/add
done
