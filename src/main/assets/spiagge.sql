CREATE TABLE SPIAGGE (ID INTEGER PRIMARY KEY, ID_REGIONE INTEGER, NOME BLOB, PROVINCIA TEXT, TIPOLOGIA TEXT, FREQUENTAZIONE TEXT, GESTIONE TEXT, DESCRIZIONE BLOB, SERVIZI BLOB, GEO TEXT);
INSERT INTO SPIAGGE VALUES (1, 17, CAST('Lido di Metaponto' AS BLOB), 'MT', 'Sabbia', 'alta', 'Lidi attrezzati e spiaggia libera',
CAST('Ampia spiaggia di sabbia fine sullo Ionio, con fondale basso, a pochi chilometri dal parco archeologico.' AS BLOB),
CAST('Stabilimenti balneari
Bar e ristoranti
Parcheggio' AS BLOB), '40.357340,16.836790');
INSERT INTO SPIAGGE VALUES (2, 17, CAST('Lido di Policoro' AS BLOB), 'MT', 'Sabbia', 'media', 'Lidi attrezzati e spiaggia libera',
CAST('Lunga spiaggia sabbiosa accanto al bosco Pantano e all''oasi del WWF.' AS BLOB),
CAST('Stabilimenti balneari
Bar
Noleggio pedalò' AS BLOB), '40.196150,16.705320');
INSERT INTO SPIAGGE VALUES (3, 17, CAST('Lido di Scanzano Jonico' AS BLOB), 'MT', 'Sabbia', 'bassa', 'Spiaggia libera',
CAST('Spiaggia tranquilla con dune e macchia mediterranea alle spalle.' AS BLOB),
CAST('Parcheggio
Docce' AS BLOB), '40.247830,16.746210');
INSERT INTO SPIAGGE VALUES (4, 17, CAST('Marina di Pisticci' AS BLOB), 'MT', 'Sabbia', 'media', 'Lidi attrezzati',
CAST('Spiaggia di sabbia dorata tra le foci del Basento e del Cavone, orlata di pinete.' AS BLOB),
CAST('Stabilimenti balneari
Ristoranti' AS BLOB), '40.314420,16.799080');
INSERT INTO SPIAGGE VALUES (5, 17, CAST('Nova Siri Marina' AS BLOB), 'MT', 'Sabbia e ghiaia', 'media', 'Lidi attrezzati e spiaggia libera',
CAST('Spiaggia ampia al confine con la Calabria, con acqua limpida e ghiaia fine a riva.' AS BLOB),
CAST('Stabilimenti balneari
Bar
Parcheggio' AS BLOB), '40.131250,16.640420');
INSERT INTO SPIAGGE VALUES (6, 17, CAST('Spiaggia di Fiumicello' AS BLOB), 'PZ', 'Sabbia e ciottoli', 'alta', 'Lidi attrezzati e spiaggia libera',
CAST('Baia riparata sotto Maratea, la più frequentata del Tirreno lucano.' AS BLOB),
CAST('Stabilimenti balneari
Bar
Noleggio barche' AS BLOB), '39.998650,15.707550');
INSERT INTO SPIAGGE VALUES (7, 17, CAST('Spiaggia di Acquafredda' AS BLOB), 'PZ', 'Ciottoli', 'bassa', 'Spiaggia libera',
CAST('Piccola spiaggia di ciottoli scuri ai piedi della costa alta, con acqua profonda.' AS BLOB),
CAST('Bar' AS BLOB), '40.038470,15.672530');
INSERT INTO SPIAGGE VALUES (8, 17, CAST('Spiaggia di Macarro' AS BLOB), 'PZ', 'Ciottoli', 'media', 'Spiaggia libera',
CAST('Caletta di ciottoli a Marina di Maratea, raggiunta da una scalinata.' AS BLOB),
CAST('Parcheggio' AS BLOB), '39.951560,15.739260');
INSERT INTO SPIAGGE VALUES (9, 18, CAST('Praia a Mare' AS BLOB), 'CS', 'Ghiaia', 'alta', 'Lidi attrezzati e spiaggia libera',
CAST('Spiaggia calabrese di fronte all''isola di Dino, poco a sud di Maratea.' AS BLOB),
CAST('Stabilimenti balneari
Bar' AS BLOB), '39.893470,15.779810');
