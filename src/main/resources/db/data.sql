-- Datos de ejemplo del punto de venta.
-- Los vectores son cadenas de '0' y '1'; INSERT(REPEAT('0', n), p, 1, '1') pone un '1' en la
-- posición p (la posición p - 1 para Java).

INSERT INTO PdvPrm VALUES (1, 17.50, REPEAT('0', 120), '5.16');

-- 50 actualizaciones instaladas: PdvCdx tiene la columna IEPS (46 o más).
INSERT INTO PdvVersion VALUES (CONCAT(REPEAT('1', 50), REPEAT('0', 10)));

INSERT INTO PdvEmpresa VALUES
    ('1', 'Restaurante La Sierra', 'Av. Juárez 120', 'Centro', 'Chihuahua, Chih.', 'RSI010101AB1');

-- PdvEmp_VecEmpPos: un '1' en la posición de una terminal la prohíbe (empleado 1: terminal 2).
INSERT INTO PdvEmp (PdvEmp_Cve, PdvEmp_NomL, PdvEmp_NomC, PdvEmp_Sta, PdvEmp_Aut, PdvEmp_Vec, PdvEmp_Psw,
                    PdvEmp_Turno, PdvEmp_Email, PdvEmp_MaxEfe, PdvEmp_VecEmpPos, PdvEmp_MaxCta) VALUES
    ('1', 'Juan Pérez      ', 'Juan    ', '0', '1', REPEAT('0', 20), '1111', '1', 'juan@lasierra.mx  ', '5000', '0100000000', '10'),
    ('2', 'María López     ', 'María   ', '0', '9', REPEAT('1', 20), '4321', '1', 'maria@lasierra.mx ', '9000', '0000000000', '20'),
    ('3', 'Pedro Ramírez   ', 'Pedro   ', '0', '1', REPEAT('0', 20), '2222', '0', 'pedro@lasierra.mx ', '5000', '0000000000', '10');

INSERT INTO PdvEmpDevice (PdvEmp_Id, PdvEmpDevice_DeviceId) VALUES
    ('1', 'tableta-juan-0001'),
    ('2', 'tableta-maria-0002');

INSERT INTO PdvTpo VALUES
    (1, 'Comedor', 1, 'comedor.png', 1, '1', '0'),
    (2, 'Para llevar', 2, 'llevar.png', 1, '1', '0');

INSERT INTO PdvMca VALUES
    (1, 'Error del mesero'),
    (2, 'El cliente cambió de opinión');

INSERT INTO PdvRes VALUES
    ('R1', '4', '20:30'),
    ('R2', '7', '21:00');

INSERT INTO vwIva VALUES ('1', 16), ('2', 0);

-- La terminal 1 tiene estrategia de precios todos los días a toda hora (tabla 1); la 2 ninguna.
INSERT INTO vwPos VALUES
    ('1', 'Caja principal', 1, '1', 'Principal', '1000000000', 2, 'Terraza', 'La Sierra', '1', 'http://localhost:8080', '127.0.0.1', 1),
    ('2', 'Barra', 1, '1', 'Principal', '1000000000', 3, 'Barra', 'La Sierra', '1', 'http://localhost:8080', '127.0.0.1', 2);

INSERT INTO vwPep
WITH RECURSIVE dia AS (SELECT 1 AS n UNION ALL SELECT n + 1 FROM dia WHERE n < 7)
SELECT CONCAT('1-', n), '1', n, 1, '00:00', '23:59', 1 FROM dia;

-- PLUs: categorías de un carácter, subcategorías de dos o tres, productos de cinco.
-- aVec: [3] inventario, [9] por precio, [21] combo, [23] abierto, [39] cubeta.
INSERT INTO vwPlu (aCve, aNomL, aNomC, aPre1, aPre2, aTabIva, aTab, aVec, aMod, aCan, aTxtPlu, aInv) VALUES
    ('B',     'Bebidas',                'Bebidas',    0,     0, '1', NULL, REPEAT('0', 50), '0', '1', '', 0),
    ('C',     'Comida',                 'Comida',     0,     0, '1', NULL, REPEAT('0', 50), '0', '1', '', 0),
    ('B1',    'Refrescos',              'Refrescos',  0,     0, '1', NULL, REPEAT('0', 50), '0', '1', '', 0),
    ('C1',    'Tacos',                  'Tacos',      0,     0, '1', NULL, REPEAT('0', 50), '0', '1', '', 0),
    ('C10',   'Tacos especiales',       'Especiales', 0,     0, '1', NULL, REPEAT('0', 50), '0', '1', '', 0),
    ('B1001', 'Refresco de cola',       'Cola',       25.00, 28.00, '1', NULL, REPEAT('0', 50), '0', '1', '', 0),
    ('B1002', 'Agua mineral',           'Agua',       20.00, 22.00, '1', NULL, INSERT(REPEAT('0', 50), 4, 1, '1'), '0', '1', '', 10),
    ('C1001', 'Taco al pastor',         'Pastor',     18.00, 20.00, '1', NULL, REPEAT('0', 50), '0', '1', '', 0),
    ('C1002', 'Orden abierta',          'Abierta',    0,     0, '1', NULL, INSERT(REPEAT('0', 50), 24, 1, '1'), '0', '1', '', 0),
    ('C1003', 'Arrachera por kilo',     'Arrachera',  320.00, 340.00, '1', NULL, INSERT(REPEAT('0', 50), 10, 1, '1'), '0', '1', '', 0),
    ('C1004', 'Cubeta;6',               'Cubeta',     150.00, 160.00, '1', NULL, INSERT(REPEAT('0', 50), 40, 1, '1'), '0', '1', '', 0),
    ('C1005', 'Taco al pastor;Refresco de cola', 'Combo pastor', 40.00, 45.00, '1', NULL, INSERT(REPEAT('0', 50), 22, 1, '1'), '0', '1', '', 0),
    ('C1006', 'Sin cebolla',            'Sin cebolla', 0,    0, '1', NULL, REPEAT('0', 50), '1', '1', '', 0),
    ('89001', 'Salsas',                 'Salsas',     0,     0, '1', '2',  REPEAT('0', 50), '0', '1', '', 0),
    ('89002', 'Nota de cocina',         'Nota',       0,     0, '1', NULL, REPEAT('0', 50), '0', '1', '', 0);

-- Tablero 1: 100 cuadros (botones 1-100). aCua es el aspecto de cada cuadro
-- (0 sencillo, 1 doble horizontal, 2 doble vertical, 3 doble doble) y aExh marca con 'e' los
-- cuadros que ocupa la extensión de otro.
INSERT INTO vwTbt VALUES
    ('1', 'Principal',
     CONCAT('000000000000000e0000', '0e00ee00000000000000', 'e0000000000000000000',
            '00000e00000000ee0000', '0000000000000000000e'),
     CONCAT('00000000000000300002', '20000000001000000000', '00001000000000000000',
            '00003000020000000000', '00000000010000100000')),
    ('2', 'Salsas', '000', '000');

INSERT INTO vwTbc (aCve, aTab, aBtn, aPlu, aTxt, aImg, aNomL, aNomC, aNegBla, aNorNeg, aTamLet)
WITH RECURSIVE boton AS (SELECT 1 AS n UNION ALL SELECT n + 1 FROM boton WHERE n < 100)
SELECT CONCAT('1-', LPAD(n, 3, '0')), '1', n, NULL, '', IF(n % 2 = 0, 'Sin color', NULL), NULL, NULL, 0, 0, 12
FROM boton;

UPDATE vwTbc t JOIN vwPlu p ON p.aCve = CASE t.aBtn
        WHEN 1 THEN 'C1001' WHEN 2 THEN 'B1001' WHEN 3 THEN '89001' WHEN 4 THEN 'C1002'
        WHEN 5 THEN 'C1003' WHEN 6 THEN 'B1002' WHEN 7 THEN 'C1004' WHEN 8 THEN 'C1005'
        WHEN 11 THEN 'C1001' WHEN 15 THEN 'C1005' WHEN 21 THEN 'B1001' WHEN 31 THEN 'C1003'
        WHEN 45 THEN 'B1002' WHEN 51 THEN 'C1004' WHEN 53 THEN '89001' WHEN 54 THEN '89002' WHEN 65 THEN 'C1001'
        WHEN 90 THEN 'B1001' WHEN 95 THEN 'C1002' WHEN 99 THEN 'C1003' END
SET t.aPlu = p.aCve, t.aTxt = p.aNomC, t.aNomL = p.aNomL, t.aNomC = p.aNomC,
    t.aImg = CASE t.aBtn WHEN 1 THEN 'Rojo' WHEN 2 THEN 'Azul' WHEN 3 THEN 'Verde'
        WHEN 6 THEN 'C:\\Pdv\\img\\agua.BMP' WHEN 8 THEN 'C:\\Pdv\\img\\combo.png' ELSE 'Naranja' END,
    t.aNegBla = IF(t.aBtn < 10, 1, 0), t.aNorNeg = 1;

INSERT INTO vwTbc (aCve, aTab, aBtn, aPlu, aTxt, aImg, aNomL, aNomC, aNegBla, aNorNeg, aTamLet) VALUES
    ('2-001', '2', 1, 'C1006', 'Sin cebolla', 'Blanco', 'Sin cebolla', 'Sin cebolla', 0, 1, 12),
    ('2-002', '2', 2, 'C1001', 'Pastor', 'Rojo', 'Taco al pastor', 'Pastor', 1, 1, 12),
    ('2-003', '2', 3, NULL, '', NULL, NULL, NULL, 0, 0, 12);

-- Cuenta 000101 de la mesa 101 con dos productos, uno cancelado, y un pago.
INSERT INTO PdvCta (PdvCta_Con, PdvCta_Hor, PdvCta_Fec, PdvCta_Pos, PdvCta_Cta, PdvCta_Per, PdvCta_Not, PdvCta_Abr,
                    PdvCta_Cla, PdvCta_Sub, PdvCta_Iva, PdvCta_Cre, PdvCta_Cam, PdvCta_Fol, PdvCta_Loc, PdvCta_Sta,
                    PdvCta_Env, PdvCta_NumImp, PdvCta_TipVxt, PdvCta_StaAbi, PdvCta_Pro, PdvCta_91, PdvCta_92,
                    PdvCta_93, PdvCta_94, PdvCta_95, PdvCta_96, PdvCta_97, PdvCta_98, PdvCta_99, PdvCta_Dia,
                    PdvCta_Tip, PdvCta_Hom, PdvCta_Fwd, PdvCta_Nota, PdvCta_StaEsEfe, PdvCta_SubCalc,
                    PdvCta_IvaCalc, PdvCta_StaWeb) VALUES
    (1, '13:05', '20261218 13:05:00', '1', '000101', 2, 1, '1', '5', 36.00, 0, 0, 0, 0, '2', '0',
     1, 0, '0', '0', '0', 0, 0, 0, 0, 0, 0, 0, 0, 0, 18, 1, 1, '0', '0', '0', 0, 0, 0);

INSERT INTO PdvCdx (PdvCdx_Ptr, PdvCdx_Hor, PdvCdx_Fec, PdvCdx_Pos, PdvCdx_Cta, PdvCdx_Not, PdvCdx_StaEnv, PdvCdx_Can,
                    PdvCdx_Uni, PdvCdx_Sub, PdvCdx_Vod, PdvCdx_GteCanc, PdvCdx_HorCanc, PdvCdx_Plu, PdvCdx_Iva,
                    PdvCdx_Abr, PdvCdx_Ord, PdvCdx_Loc, PdvCdx_Mca, PdvCdx_Reo, PdvCdx_NomL, PdvCdx_NomC,
                    PdvCdx_VodImp, PdvCdx_StaAbi, PdvCdx_Fwd, PdvCdx_Bono, PdvCdx_StaCort, PdvCdx_TabIva) VALUES
    (1, '13:06', '20261218 13:06:00', '1', '000101', 1, 's', 2, 18.00, 36.00, '.', '.', '.', 'C1001', 0,
     '1', '1', '2', '.', '1', 'Taco al pastor', 'Pastor', '0', '0', '0', '0', '0', '0'),
    (1, '13:06', '20261218 13:06:00', '1', '000101', 1, 's', 1, 25.00, 25.00, 'V', '2', '13:10', 'B1001', 0,
     '1', '1', '2', '1', '1', 'Refresco de cola', 'Cola', '1', '0', '0', '0', '0', '0');

INSERT INTO PdvPag (PdvPag_Ptr, PdvPag_Hor, PdvPag_Fec, PdvPag_Pos, PdvPag_Cta, PdvPag_Not, PdvPag_Abr, PdvPag_Loc,
                    PdvPag_Plu, PdvPag_NomL, PdvPag_NomC, PdvPag_Imp, PdvPag_Pro, PdvPag_Tca, PdvPag_Nota) VALUES
    (1, '13:20', '20261218 13:20:00', '1', '000101', 1, '1', '2', '91', 'Efectivo pesos', 'Efectivo', 20.00, 0, 17.50, 1);
