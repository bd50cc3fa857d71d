"""Swaps resource types 0x01 and 0x04 (attr and anim) in a resource package built by aapt v1, whose
attr must be type 0x01, so that both end up at the type ids that the given R.java files hold.
Rewrites resources.arsc and every compiled XML file in the package, and the aapt R.java files."""
import os, struct, sys, zipfile

def remap(v):
    t = (v >> 16) & 0xff
    if v >> 24 == 0x7f and t in (1, 4):
        return (v & 0xff00ffff) | ((5 - t) << 16)
    return v

def fix_value(b, off):  # Res_value: size u16, res0 u8, dataType u8, data u32
    if b[off + 3] in (1, 2, 7, 8):
        struct.pack_into('<I', b, off + 4, remap(struct.unpack_from('<I', b, off + 4)[0]))

def fix_ident(b, off):
    struct.pack_into('<I', b, off, remap(struct.unpack_from('<I', b, off)[0]))

def table(b):
    _, hsize, size = struct.unpack_from('<HHI', b, 0)
    off = hsize
    while off < size:
        ctype, chs, csize = struct.unpack_from('<HHI', b, off)
        if ctype == 0x0200: package(b, off, chs, csize)
        off += csize

def package(b, start, hsize, size):
    type_strings = struct.unpack_from('<I', b, start + 268)[0]
    pool = start + type_strings
    n, _, _, _, _ = struct.unpack_from('<IIIII', b, pool + 8)
    offs = pool + struct.unpack_from('<H', b, pool + 2)[0]
    if n >= 4:
        a, d = struct.unpack_from('<I', b, offs)[0], struct.unpack_from('<I', b, offs + 12)[0]
        struct.pack_into('<I', b, offs, d); struct.pack_into('<I', b, offs + 12, a)
    off = start + hsize
    while off < start + size:
        ctype, chs, csize = struct.unpack_from('<HHI', b, off)
        if ctype in (0x0201, 0x0202) and b[off + 8] in (1, 4):
            b[off + 8] = 5 - b[off + 8]
        if ctype == 0x0201: type_chunk(b, off, chs)
        off += csize

def type_chunk(b, start, hsize):
    count, entries = struct.unpack_from('<II', b, start + 12)
    for i in range(count):
        o = struct.unpack_from('<I', b, start + hsize + 4 * i)[0]
        if o == 0xffffffff: continue
        e = start + entries + o
        esize, flags = struct.unpack_from('<HH', b, e)
        if flags & 1:
            fix_ident(b, e + 8)
            n = struct.unpack_from('<I', b, e + 12)[0]
            for k in range(n):
                m = e + esize + 12 * k
                fix_ident(b, m); fix_value(b, m + 4)
        else:
            fix_value(b, e + esize)

def xml(b):
    _, hsize, size = struct.unpack_from('<HHI', b, 0)
    off = hsize
    while off < size:
        ctype, chs, csize = struct.unpack_from('<HHI', b, off)
        if ctype == 0x0180:
            for o in range(off + chs, off + csize, 4): fix_ident(b, o)
        elif ctype == 0x0102:
            ext = off + chs
            astart, asize, acount = struct.unpack_from('<HHH', b, ext + 8)
            for k in range(acount): fix_value(b, ext + astart + asize * k + 12)
        elif ctype == 0x0104:
            fix_value(b, off + chs + 4)
        off += csize

ap = sys.argv[1]
out = ap + '.tmp'
with zipfile.ZipFile(ap) as zin, zipfile.ZipFile(out, 'w') as zout:
    for info in zin.infolist():
        data = bytearray(zin.read(info))
        if info.filename == 'resources.arsc': table(data)
        elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00': xml(data)
        zout.writestr(info, bytes(data))
os.replace(out, ap)
for root, _, files in os.walk(sys.argv[2]):
    for f in files:
        p = os.path.join(root, f)
        s = open(p, encoding='utf-8').read()
        s = s.replace('0x7f01', '0x7f0X').replace('0x7f04', '0x7f01').replace('0x7f0X', '0x7f04')
        open(p, 'w', encoding='utf-8').write(s)
