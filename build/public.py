"""Writes a public.xml that pins every resource named in the given R.java files, and defined by the
app or an AAR (R.txt of aapt's first pass), to the id the R.java gives it. aapt v1 insists that attr
is type 0x01, where the given ids have anim; the two are pinned swapped here and swapped back in the
package by typeswap.py."""
import glob, re, sys
defined = set()
for line in open(sys.argv[1]):
    p = line.split()
    if p[1] != 'styleable': defined.add((p[1], p[2]))
styles = {}  # R field name -> resource name, for styles whose names hold dots
for d in sys.argv[2:]:
    for f in glob.glob(d + '/values*/*.xml'):
        for name in re.findall(r'<style\s+name="([^"]+)"', open(f, encoding='utf-8').read()):
            styles[name.replace('.', '_')] = name
given = {}
for f in ['src/main/java/com/jy/jingying/R.java', 'src/main/java/com/kotlin/basiclib/R.java',
          'src/main/java/androidx/cardview/R.java']:
    kind = None
    for line in open(f, encoding='utf-8'):
        m = re.search(r'class (\w+) \{', line)
        if m: kind = m.group(1); continue
        m = re.search(r'(\w+) = (-?\d+|0x[0-9a-fA-F]+);', line)
        if m and kind != 'styleable': given[(kind, m.group(1))] = int(m.group(2), 0)
swap = {0x01: 0x04, 0x04: 0x01}
print('<?xml version="1.0" encoding="utf-8"?>\n<resources>')
for (kind, name), rid in sorted(given.items(), key=lambda x: x[1]):
    if (kind, name) in defined:
        t = (rid >> 16) & 0xff
        rid = (rid & 0xff00ffff) | (swap.get(t, t) << 16)
        if kind == 'id': print('  <item type="id" name="%s"/>' % name)
        print('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, styles.get(name, name) if kind == 'style' else name, rid))
print('</resources>')
